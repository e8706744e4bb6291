/*
 * Shows the signed-in user's invite link, lets them copy it or send it by e-mail, starts building
 * a short link from a referral URL that carries their uid, and lists the users stored under their
 * referredTo entry with a coin total. The copy, e-mail and display paths all read the static
 * UViewApplication2332.inviteLink, so each sees only the value it holds at that moment. The
 * short-link result goes to InviteLinkSuccessListener together with this activity. The database
 * callbacks set up in onCreate are handed back to the same reference in onDestroy.
 */
package sub4sub.view4view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.watch.InviteLinkSuccessListener;
import app.watch.FriendAdapter;
import app.util.DatabaseRefs;

import b.b.k.l;

import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.s.b_2$a;
import c.c.d.s.b_2$a$a;
import c.c.d.s.u;
import c.c.d.u.d_2;
import c.c.d.u.e.f_2;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class InviteFriendActivity12211221 extends l {

    public RecyclerView recyclerView;
    public FriendAdapter referralAdapter;
    public ArrayList<String> referredUsers;

    public TextView inviteLinkText;
    public TextView inviteTotalText;
    public Button copyLinkButton;
    public Button inviteButton;
    public ImageView backButton;
    public c.c.d.s.e_2 referredToRef;
    public u referralListener;

    // Opens an e-mail app with the invite subject, text and HTML body
    public static void sendInviteEmail(InviteFriendActivity12211221 activity){
        // Two checks guard the send: a missing static invite link or a null value from the auth
        // instance each end in the same failure toast, and no intent is built.
        if(UViewApplication2332.inviteLink == null) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.invite_failed1212), Toast.LENGTH_SHORT).show();
        }
        else {

            p currentUser = FirebaseAuth.getInstance().f;
            if(currentUser == null){
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.invite_failed1212), Toast.LENGTH_SHORT).show();
            }
            else {
                // A null display name falls back to "Your friend", so the formatted subject always
                // has a value to fill in.
                String displayName = ((j0) currentUser).p.q;

                if (displayName == null) {
                    displayName = "Your friend";
                }

                String inviteSubject = String.format(activity.getString(R.string.invite_subject23323), displayName);
                String inviteLink = UViewApplication2332.inviteLink.toString();

                String inviteBodyText = activity.getString(R.string.invite_message233) + inviteLink;

                String inviteBodyHtml = String.format(
                        "<p>Let's install UView together! Both you and I will get 300 coin bonus when you install this app! Use my <a href=\"%s\">referrer link</a>!</p>", inviteLink
                );

                // The mailto: data with ACTION_SENDTO limits the chooser to apps that handle that
                // scheme; the plain text and the HTML body both carry the same link.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, inviteSubject);
                intent.putExtra(Intent.EXTRA_TEXT, inviteBodyText);
                intent.putExtra(Intent.EXTRA_HTML_TEXT, inviteBodyHtml);
                // If no installed app can handle the intent, nothing starts and the user gets no
                // message.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_friend2333);
        Toolbar toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.toolbar_back);

        M(toolbar);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Invite Link
        inviteLinkText = findViewById(R.id.txt_invite_link);
        inviteTotalText = findViewById(R.id.txt_invite_total);
        copyLinkButton = findViewById(R.id.btn_copy_link);
        inviteButton = findViewById(R.id.btn_invite);

        //RecyclerView for users
        recyclerView = findViewById(R.id.invite_friend_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        referredUsers = new ArrayList<>();

        // The link is shown only if it already exists when the screen is created; otherwise the
        // text stays as the layout sets it until the copy button refreshes it.
        Uri inviteLink = UViewApplication2332.inviteLink;
        if(inviteLink != null) {
            String shortLinkUrl = inviteLink.toString();
            inviteLinkText.setText(shortLinkUrl);
        }

        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInviteEmail(InviteFriendActivity12211221.this);
            }
        });

        copyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the static again on each tap picks up a link that became available after
                // onCreate, and it also refreshes the shown text.
                Uri inviteLink = UViewApplication2332.inviteLink;
                if(inviteLink != null) {
                    String shortLinkUrl = inviteLink.toString();
                    inviteLinkText.setText(shortLinkUrl);

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", UViewApplication2332.inviteLink.toString());
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getApplicationContext(), getString(R.string.copy_to_clipboard233), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(), getString(R.string.get_invite_link_error333), Toast.LENGTH_SHORT).show();
                }

            }
        });


        p userInfo = FirebaseAuth.getInstance().f;
        if(userInfo != null){
            // The uid is appended raw to the query string, so a uid of abc gives the URL ending in
            // ?invitedby=abc.
            String myUid = ((j0) userInfo).p.o_2;
            String myReferralLink = "https://invite.example/?invitedby=" + myUid;

            // Build a short dynamic link that points to the referral URL
            f_2 dynamicLinks = (f_2) c.c.d.u.b_2.a();
            c.c.d.u.a_2 linkBuilder = new c.c.d.u.a_2(dynamicLinks);
            // The deep link and all platform parameters go into the same bundle, so a later putAll
            // would overwrite any key that repeats; the keys used here are all distinct.
            linkBuilder.c.putParcelable("link", Uri.parse(myReferralLink));
            linkBuilder.b("links.example");

            // Android package and minimum version
            Bundle androidParameters = new Bundle();
            androidParameters.putString("apn", "sub4sub.view4view");
            androidParameters.putInt("amv", 20);
            linkBuilder.c.putAll(androidParameters);

            // iOS bundle id, App Store id and minimum version
            Bundle iosParameters = new Bundle();
            iosParameters.putString("ibi", "YOUR_IOS_BUNDLE_ID");
            iosParameters.putString("isi", "YOUR_APP_STORE_ID");
            iosParameters.putString("imv", "1.0.0");
            linkBuilder.c.putAll(iosParameters);

            // The short link is produced asynchronously, so nothing in onCreate uses its result;
            // it reaches only the listener registered below.
            i_2<d_2> shortLinkTask = linkBuilder.a();
            InviteLinkSuccessListener linkListener = new InviteLinkSuccessListener(this);
            h0<d_2> task = (h0<d_2>) shortLinkTask;
            // InviteLinkSuccessListener is given this activity and gets the result of the short-link
            // task.
            task.c(c.c.b.b.l.k.a, linkListener);
        }

        //Read invited friends
        referredToRef = DatabaseRefs.getUserRef()
                .e("referredTo");
        // The returned handler is kept in a field so onDestroy can pass the same object back to
        // the reference.
        referralListener = referredToRef.b(new u() {
                    @Override
                    public void b(c.c.d.s.b_2 dataSnapshot) {
                        // Clearing first means the list holds only the children of the snapshot
                        // being handled, never entries carried over from an earlier callback.
                        referredUsers.clear();
                        b_2$a children = (b_2$a) dataSnapshot.b();
                        b_2$a$a childIterator = new b_2$a$a(children);
                        while (childIterator.hasNext()) {
                            c.c.d.s.b_2 child = (c.c.d.s.b_2) childIterator.next();
                            // Each child adds the string form of its d() value, in the order the
                            // iterator yields the children.
                            referredUsers.add(child.d().toString());
                        }

                        // A fresh adapter is created on every callback, with listener
                        // implementations that add no methods of their own, and it replaces
                        // whatever adapter was set before.
                        referralAdapter = new FriendAdapter(
                                getApplicationContext(),
                                new FriendAdapter.FriendActionListener() {},
                                new FriendAdapter.FriendPopupListener() {});

                        referralAdapter.userIds = referredUsers;
                        recyclerView.setAdapter(referralAdapter);

                        // Each referral counts as 300 coins, so four referred users show 1200 in
                        // the formatted message; an empty list shows the no-referral text instead.
                        if(referredUsers.size() > 0) {
                            int coinBonus = referredUsers.size() * 300;
                            inviteTotalText.setText(String.format(getString(R.string.you_earned_by_referr333), coinBonus));
                        }
                        else {
                            inviteTotalText.setText(getString(R.string.you_dont_have_referral2222));
                        }

                    }

                    // Errors are ignored, so the list and the total keep whatever the last
                    // successful callback set.
                    @Override
                    public void a(c.c.d.s.c_2 databaseError) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // referredToRef is set only near the end of onCreate, so the check skips the call if that
        // point was never reached.
        if (referredToRef != null) referredToRef.d(referralListener);
    }

}
