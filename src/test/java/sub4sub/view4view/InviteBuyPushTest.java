/*
 * Exercises the invite screen, the purchase screen, purchase handling on the main screen and the
 * push-message service, with data read and written through testGet and testPut and purchases fed
 * in through d_2. Invite tests check the link, the referral total and rows that follow data
 * changes live. Purchase tests register products, drive a purchase and check the single record
 * under verifyPurchaseAndroid/u1. The push test starts the messaging service with a raw messaging
 * intent and reads the notification it posts.
 */
package sub4sub.view4view;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import c.a.a.a.d_2;
import c.a.a.a.j;
import sub4sub.view4view.service1.FirebaseMessagingService1;

import static c.c.d.s.i_2.testGet;
import static c.c.d.s.i_2.testPut;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class InviteBuyPushTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Rows come from the first child of recyclerView; i picks the row whose txtUserName is read.
     */
    private static String friend(InviteFriendActivity12211221 a, int i) {
        return text(((ViewGroup) a.recyclerView.getChildAt(0)).getChildAt(i).findViewById(R.id.txtUserName));
    }

    /**
     * Fails on more than one child, so handling a purchase twice shows up as a second record.
     */
    private static Map<?, ?> onlyChild(String path) {
        Map<?, ?> m = (Map<?, ?>) testGet(path);
        assertEquals(1, m.size());
        return (Map<?, ?>) m.values().iterator().next();
    }

    // the short link is shown, copied and e-mailed; referred users are listed with live names and 300 coins each
    @Test
    public void inviteFriends() {
        signIn();
        testPut("account/u1/referredTo/k1", "u2");
        testPut("account/u1/referredTo/k2", "u3");
        testPut("account/u2/info/name", "Bob");
        testPut("account/u3/info/name", "Cy");
        // A mail app is registered for the mailto ACTION_SENDTO intent so the invite intent
        // resolves and the screen starts it.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        InviteFriendActivity12211221 a = Robolectric.buildActivity(InviteFriendActivity12211221.class).setup().get();
        idle();
        String link = text(a.inviteLinkText);
        assertTrue(link, link.startsWith("https://links.example/"));
        // Two referrals at 300 coins each give 600.
        assertEquals(a.getString(R.string.you_earned_by_referr333, 600), text(a.inviteTotalText));
        assertEquals("Bob", friend(a, 0));
        assertEquals("Cy", friend(a, 1));
        // Renaming u2 after load updates row 0, so each referred user's name is followed live.
        testPut("account/u2/info/name", "Bobby");
        idle();
        assertEquals("Bobby", friend(a, 0));
        a.copyLinkButton.performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.copy_to_clipboard233), ShadowToast.getTextOfLatestToast());
        a.inviteButton.performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(a.getString(R.string.invite_subject23323, "Ann"), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Join me and get free views for your videos: " + link, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(TextUtils.isEmpty(((android.widget.Toolbar) a.findViewById(R.id.toolbar)).getTitle()));
    }

    // rules: no link yet gives messages, no referrals says so, and a new referral is counted live
    @Test
    public void inviteMessagesAndCounting() {
        signIn();
        ActivityController<InviteFriendActivity12211221> c = Robolectric.buildActivity(InviteFriendActivity12211221.class).setup();
        InviteFriendActivity12211221 a = c.get();
        // The link is cleared after setup so both clicks take the no-link path whatever setup
        // produced.
        UViewApplication2332.inviteLink = null;
        a.copyLinkButton.performClick();
        assertEquals(a.getString(R.string.get_invite_link_error333), ShadowToast.getTextOfLatestToast());
        a.inviteButton.performClick();
        assertEquals(a.getString(R.string.invite_failed1212), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.you_dont_have_referral2222), text(a.inviteTotalText));
        testPut("account/u1/referredTo/k1", "u2");
        idle();
        assertEquals(a.getString(R.string.you_earned_by_referr333, 300), text(a.inviteTotalText));
        // After destroy a new referral leaves the total at 300, so the count stops updating once
        // the activity is gone.
        c.destroy();
        testPut("account/u1/referredTo/k2", "u3");
        idle();
        assertEquals(a.getString(R.string.you_earned_by_referr333, 300), text(a.inviteTotalText));
    }

    /**
     * Registers two in-app products and one subscription with d_2, then opens the purchase screen;
     * the vip extra selects which set is shown.
     */
    private MuaHangAcitivty12321312 buyScreen(boolean vip) {
        d_2.addProduct("uview.minipackage", "inapp", "$0.99");
        d_2.addProduct("uview.hugepackage", "inapp", "$9.99");
        d_2.addProduct("uview.monthly", "subs", "$2.99");
        Intent i = new Intent(app, MuaHangAcitivty12321312.class).putExtra("vip_account_boolean_extra", vip);
        MuaHangAcitivty12321312 a = Robolectric.buildActivity(MuaHangAcitivty12321312.class, i).setup().get();
        idle();
        return a;
    }

    // prices, coin amounts and sale banner shown; nothing recorded until a purchase, which is consumed and recorded
    @Test
    public void buyCoins() {
        signIn();
        MuaHangAcitivty12321312 a = buyScreen(false);
        assertEquals(a.getString(R.string.buy_coin2), text(a.title));
        assertEquals(View.VISIBLE, a.buyCoinLayout.getVisibility());
        assertEquals("$0.99", text(a.miniPriceText));
        assertEquals("$9.99", text(a.hugePriceText));
        // The mini package gives 6000 coins and the huge one 70000.
        assertEquals(a.getString(R.string.buy_credit_coindss, 6000L), text(a.miniCoinText));
        assertEquals(a.getString(R.string.buy_credit_coindss, 70000L), text(a.hugeCoinText));
        assertEquals(View.VISIBLE, a.buyMessageLayout.getVisibility());
        assertTrue(text(a.buyMessageText).startsWith("Sale: 20%"));
        // The click alone records nothing and shows no failure; the record appears once
        // d_2.purchase delivers the purchase.
        a.buyMiniCard.performClick();
        idle();
        assertNull(testGet("verifyPurchaseAndroid"));
        assertNotEquals(a.getString(R.string.buy_failed21343), ShadowToast.getTextOfLatestToast());
        d_2.purchase("uview.minipackage");
        idle();
        Map<?, ?> rec = onlyChild("verifyPurchaseAndroid/u1");
        assertEquals(6000L, rec.get("coin"));
        assertEquals("uview.minipackage", rec.get("sku"));
        assertEquals(a.getString(R.string.buy_success222, 6000L), ShadowToast.getTextOfLatestToast());
    }

    // rules: VIP mode shows subscriptions; a launch on a dropped connection says buy_failed21343
    @Test
    public void buyVipAndFailedLaunch() {
        signIn();
        MuaHangAcitivty12321312 a = buyScreen(true);
        assertEquals(a.getString(R.string.vip_account1), text(a.title));
        assertEquals(View.VISIBLE, a.vipAccountLayout.getVisibility());
        assertEquals(View.GONE, a.buyCoinLayout.getVisibility());
        assertEquals("$2.99", text(a.monthlyPriceText));
        // The replacement keeps the screen's purchasesUpdatedListener, so only the launch outcome
        // differs.
        a.billingClient = new d_2(true, app, a.purchasesUpdatedListener);
        a.vipMonthlyCard.performClick();
        assertEquals(a.getString(R.string.buy_failed21343), ShadowToast.getTextOfLatestToast());
    }

    // purchase paths on the main screen: in-app consumed and recorded once, subscription acknowledged and VIP set
    @Test
    public void mainScreenHandlesPurchases() {
        signIn();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_rate", true).commit();
        d_2.addProduct("uview.smallpackage", "inapp", "$1.99");
        d_2.addProduct("uview.yearly", "subs", "$19.99");
        // Both purchases exist before the main screen is set up, so it handles them as it starts.
        d_2.purchase("uview.smallpackage");
        j sub = d_2.purchase("uview.yearly");
        Robolectric.buildActivity(MainActivity12231.class).setup();
        idle();
        // The small package is recorded as 12000 coins.
        assertEquals(12000L, onlyChild("verifyPurchaseAndroid/u1").get("coin"));
        assertTrue(sub.c.optBoolean("acknowledged"));
        assertEquals(Boolean.TRUE, testGet("account/u1/static/vipAccount"));
        assertEquals("uview.yearly", ((Map<?, ?>) testGet("account/u1/subscriptionAndroid")).get("sku"));
        assertTrue(UViewApplication2332.isVipAccount);
        // A second main screen still leaves one record, as the in-app purchase was consumed the
        // first time, and VIP stays set.
        Robolectric.buildActivity(MainActivity12231.class).setup();
        idle();
        onlyChild("verifyPurchaseAndroid/u1");
        assertEquals(Boolean.TRUE, testGet("account/u1/static/vipAccount"));
    }

    // a message becomes a notification on fcm_default_channel with its body (or the fallback) opening the main screen
    @Test
    public void pushMessage() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A raw messaging-event intent with a notification body extra makes the service handle one
        // incoming message.
        Intent msg = new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.notification.body", "New views today");
        Robolectric.buildService(FirebaseMessagingService1.class, msg).create().startCommand(0, 1);
        // Notification id 0 is read, and its channel must also exist on the manager.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("fcm_default_channel", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("fcm_default_channel"));
        assertEquals("New views today", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.app_namesd), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent's saved intent targets MainActivity12231.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity12231.class.getName(), open.getComponent().getClassName());
        // A second message without a body posts again under id 0, replacing the first and showing
        // the fallback text.
        Intent plain = new Intent(msg.getAction()).putExtra("from", "server");
        Robolectric.buildService(FirebaseMessagingService1.class, plain).create().startCommand(0, 2);
        n = shadowOf(nm).getNotification(0);
        assertEquals("UView new message", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
