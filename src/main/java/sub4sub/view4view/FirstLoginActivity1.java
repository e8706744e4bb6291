/*
 * Runs a Google sign-in screen that ends in MainActivity12231. onCreate builds sign-in options and
 * a client, and the button launches the sign-in intent with request code 9001. onActivityResult
 * turns that result into a GoogleSignInAccount and passes it to firebaseAuthWithGoogle, whose
 * listener calls onUserSignedIn with either auth.f or null. onUserSignedIn is the shared exit
 * point: a non-null user gets data written under DatabaseRefs.getAccountRef() before the activity
 * moves on, while null only dismisses the progress dialog.
 */
package sub4sub.view4view;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import app.util.DatabaseRefs;
import app.util.PrefHelper;

import b.b.k.l;
import b.b.k.o;

import c.c.b.b.b.e.e.c.m;
import c.c.b.b.h.i.ti;
import c.c.b.b.l.d_2;
import c.c.b.b.l.g0;
import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;
import c.c.b.b.l.j;
import c.c.b.b.l.k;
import c.c.b.b.l.v;
import c.c.d.d0.t;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.q.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class FirstLoginActivity1 extends l {
    public FirebaseAuth auth;
    public ProgressDialog progressDialog;
    public SignInButton signInButton;
    public c.c.b.b.b.e.e.a_2 signInClient;

    /**
     * Used by the failure branch; the user argument is ignored and null is always forwarded, so
     * the login screen stays with the dialog dismissed.
     */
    public static void onSignInFailed(FirstLoginActivity1 activity, p user) {
        activity.onUserSignedIn(null);
    }

    /**
     * Shows the dialog, then passes a credential built from googleSignInAccount.q to auth.c and
     * attaches a listener that reports the outcome through onUserSignedIn.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount googleSignInAccount) {
        Log.d("Khang", "firebaseAuthWithGoogle:" + googleSignInAccount.p);
        this.progressDialog.show();
        i_2<Object> signInTask = this.auth.c(new s(googleSignInAccount.q, null));
        d_2<Object> completeListener = new d_2<Object>() {
            @Override
            public void a(i_2<Object> task) {
                // task.j() picks the branch: true forwards auth.f, false logs task.f() and
                // forwards null; the dialog is dismissed in both cases.
                if (task.j()) {
                    Log.d("Khang", "signInWithCredential:success");
                    FirstLoginActivity1.this.onUserSignedIn(FirstLoginActivity1.this.auth.f);
                } else {
                    Log.w("Khang", "signInWithCredential:failure", task.f());
                    FirstLoginActivity1.onSignInFailed(FirstLoginActivity1.this, null);
                }
                FirstLoginActivity1.this.progressDialog.dismiss();
            }
        };
        h0 taskImpl = (h0) signInTask;
        if (taskImpl != null) {
            v completionListener = new v(k.a, completeListener);
            taskImpl.b_4.a(completionListener);
            // Tie the listener to this activity's lifecycle
            g0.j(this).k(completionListener);
            taskImpl.o();
            return;
        }
        throw null;
    }

    /**
     * Called with null on every failure path and from onStart with auth.f; a non-null user must be
     * a j0, since its fields are read through that cast.
     */
    public final void onUserSignedIn(p user) {
        this.progressDialog.dismiss();
        if (user != null) {
            // The country comes from the current mobile network, not from the SIM or the locale.
            String networkCountryIso = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
            c.c.d.s.e_2 accountRef = DatabaseRefs.getAccountRef();
            j0 userImpl = (j0) user;
            // Each user's data sits under a child keyed by userImpl.p.o_2; the same key is
            // compared with referredBy below, so self-referral is skipped.
            c.c.d.s.e_2 userRef = accountRef.e(userImpl.p.o_2);
            HashMap<String, Object> userUpdates = new HashMap<>();
            String referredBy = PrefHelper.readString("referred_by", "");
            boolean rewarded = PrefHelper.readBoolean("referred_rewared", false);
            // Record a pending referral once, unless it is the user's own id
            if (!(referredBy.equals("") || referredBy.equals(userImpl.p.o_2) || rewarded)) {
                // Example: referred_by "abc" with referred_rewared false for user "xyz" adds
                // referredBy "abc", then clears referred_by and sets the flag, so later sign-ins
                // skip this block.
                userUpdates.put("referredBy", referredBy);
                Log.d("Khang", "updated referred by: " + referredBy);
                PrefHelper.writeString("referred_by", "");
                PrefHelper.writeBoolean("referred_rewared", true);
            }
            // lastSigninAt is added on every sign-in, so userUpdates always holds at least this
            // key when written.
            userUpdates.put("lastSigninAt", c.c.d.s.p.a);
            userRef.l(userUpdates, new c.c.d.s.e_2.b_2() {

                @Override
                public void a(c.c.d.s.c_2 error, c.c.d.s.e_2 ref) {
                }
            });
            // Declared final because the token listener below captures it and writes the token
            // under it.
            final c.c.d.s.e_2 infoRef = DatabaseRefs.getAccountRef().e(userImpl.p.o_2).e("info");
            HashMap<String, Object> infoUpdates = new HashMap<>();
            infoUpdates.put("countryCode", networkCountryIso);
            infoUpdates.put("name", userImpl.p.q);
            infoUpdates.put("email", userImpl.p.t);
            // The photo key is left out when user.N() returns null.
            if (user.N() != null) {
                infoUpdates.put("photo", user.N().toString());
            }
            infoRef.l(infoUpdates, new c.c.d.s.e_2.b_2() {

                @Override
                public void a(c.c.d.s.c_2 error, c.c.d.s.e_2 ref) {
                }
            });
            // Fetch the messaging token and store it under the user's info
            FirebaseMessaging messaging = FirebaseMessaging.d();
            i_2 tokenTask;
            // The token comes from one of two sources: messaging.b_4.a(), or a j whose result is
            // set by a t run on messaging.h; both are handled the same way below.
            if (messaging.b_4 != null) {
                tokenTask = messaging.b_4.a();
            } else {
                j taskSource = new j();
                messaging.h.execute(new t(messaging, taskSource));
                tokenTask = taskSource.a;
            }
            d_2<String> tokenListener = new d_2<String>() {
                @Override
                public void a(i_2<String> task) {
                    // A failed token fetch is dropped; the info entries written above remain
                    // without a token.
                    if (!task.j()) {
                        return;
                    }
                    String token = task.g();
                    infoRef.e("token").j(token);
                }
            };
            h0 taskImpl = (h0) tokenTask;
            if (taskImpl == null) {
                throw null;
            }
            taskImpl.b_4.a(new v(k.a, tokenListener));
            taskImpl.o();
            // The database writes and the token fetch are started, not awaited, before this
            // activity opens MainActivity12231 and finishes.
            startActivity(new Intent(this, MainActivity12231.class));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 9001 matches the code used by the sign-in button; results with other codes go straight
        // to the superclass.
        if (requestCode == 9001) {
            c.c.b.b.b.e.e.b_2 signInResult = m.b(intent);
            GoogleSignInAccount googleSignInAccount = signInResult.p;

            // Two cases: when signInResult.o.N() is true and an account is present, ti.v wraps the
            // account; otherwise ti.u wraps o.f_2.i0(signInResult.o). The h call below either
            // returns the account or throws c.c.b.b.e.n.b_2, which is handled as a failed sign-in.
            i_2<GoogleSignInAccount> accountTask = signInResult.o.N() && googleSignInAccount != null
                    ? ti.v(googleSignInAccount)
                    : ti.u(o.f_2.i0(signInResult.o));
            try {
                firebaseAuthWithGoogle((GoogleSignInAccount) accountTask.h(c.c.b.b.e.n.b_2.class));
            } catch (c.c.b.b.e.n.b_2 e) {
                Log.d("Khang", "Google sign in failed", e);
                onUserSignedIn(null);
            }
        }
        // The superclass is called for every request code, after the sign-in handling.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first_login333);
        this.auth = FirebaseAuth.getInstance();
        this.progressDialog = new ProgressDialog(this);
        // Build sign-in options from the defaults, requesting an ID token for the web client id
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.y;
        o.f_2.t(googleSignInOptions);
        // The default options' fields are copied so the rebuilt options keep those settings except
        // where changed below.
        ArrayList scopes = googleSignInOptions.p;
        HashSet scopeSet = new HashSet<>(scopes);
        boolean serverAuthCodeRequested = googleSignInOptions.s;
        boolean forceCodeForRefreshToken = googleSignInOptions.t;
        String serverClientId = googleSignInOptions.u;
        Account account = googleSignInOptions.q;
        String hostedDomain = googleSignInOptions.v;
        Map<Integer, c.c.b.b.b.e.e.c.a_2> extensions = GoogleSignInOptions.Q(googleSignInOptions.w);
        String logSessionId = googleSignInOptions.x;

        String webClientId = getString(R.string.default_web_client_id);
        o.f_2.m(webClientId);
        // The check passed here requires the defaults' serverClientId to be null or equal to
        // webClientId.
        o.f_2.i(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        scopeSet.add(GoogleSignInOptions.A);
        // When both D and C are present, C is dropped and D is kept.
        if (scopeSet.contains(GoogleSignInOptions.D) && scopeSet.contains(GoogleSignInOptions.C)) {
            scopeSet.remove(GoogleSignInOptions.C);
        }
        // B is added when account is null or the set is non-empty.
        if (account == null || !scopeSet.isEmpty()) {
            scopeSet.add(GoogleSignInOptions.B);
        }

        // Built from the HashSet, so each scope appears once, in no fixed order.
        ArrayList scopeList = new ArrayList(scopeSet);

        // 3 and true are literals; the other arguments are the copied defaults, with webClientId
        // in place of the default server client id.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        o.f_2.t(signInOptions);

        this.signInClient = new c.c.b.b.b.e.e.a_2(this, signInOptions);
        this.signInButton = findViewById(R.id.google_sign_in_button);
        this.signInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FirstLoginActivity1 firstLoginActivity1 = FirstLoginActivity1.this;

                c.c.b.b.b.e.e.a_2 client = firstLoginActivity1.signInClient;

                Context context = client.a;

                int implementation = client.f();

                Intent signInIntent;
                // Example: implementation 3 gives index 2 and the APPAUTH_SIGN_IN action; 4 gives
                // index 3 and the plain intent; any other non-zero value gets the NO_IMPL action.
                int implementationIndex = implementation - 1;
                if (implementation == 0) {
                    throw null;
                }
                // Pick the sign-in intent that matches the available implementation
                if (implementationIndex == 2) {
                    GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) client.d;
                    m.a.a("getFallbackSignInIntent()");

                    signInIntent = m.a(context, googleSignInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                } else if (implementationIndex != 3) {
                    GoogleSignInOptions googleSignInOptions2 = (GoogleSignInOptions) client.d;
                    m.a.a("getNoImplementationSignInIntent()");
                    signInIntent = m.a(context, googleSignInOptions2);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = m.a(context, (GoogleSignInOptions) client.d);
                }
                // 9001 must match the check in onActivityResult, or the result is ignored.
                firstLoginActivity1.startActivityForResult(signInIntent, 9001);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // When auth.f is non-null, the user data is rewritten and the screen closes before any
        // button press; when it is null, the login screen stays.
        onUserSignedIn(this.auth.f);
    }
}
