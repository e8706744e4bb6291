/*
 * Checks the main screen of a signed-in user under Robolectric: the live coin balance and profile,
 * tab switching, Back handling, the drawer items, the rate dialog and the FAQ. Each test seeds
 * values with i_2.testPut, starts MainActivity12231 through start, and then checks views, started
 * intents, shown dialogs and values read back with i_2.testGet. idle(), inherited from
 * AppTestBase, is called after each change that the following asserts depend on.
 */
package sub4sub.view4view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import c.c.d.s.i_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {

    private static MainActivity12231 start(boolean rated) {
        // Committed synchronously before the activity is built, so its onCreate already sees the
        // chosen is_rate value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_rate", rated).commit();
        signIn();
        // setup() takes the activity through create, start and resume; signIn has already run, so
        // it opens for the signed-in account, u1 in these tests.
        MainActivity12231 a = Robolectric.buildActivity(MainActivity12231.class).setup().get();
        idle();
        return a;
    }

    private static DrawerLayout openDrawer(MainActivity12231 a) {
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar rather than looking up one button; the assert
        // below fails if none of them opened the start drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        assertTrue(drawer.n(android.view.Gravity.START));
        return drawer;
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // found.get(0) throws when no view has the text, which fails the test instead of silently
        // clicking nothing.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static void assertTab(MainActivity12231 a, int shown) {
        ViewGroup container = a.findViewById(R.id.fragment_container);
        // Exactly the child at index shown must be VISIBLE and all others GONE; shown = 1 over
        // three tabs wants GONE, VISIBLE, GONE.
        for (int i = 0; i < container.getChildCount(); i++) {
            assertEquals(i == shown ? View.VISIBLE : View.GONE, container.getChildAt(i).getVisibility());
        }
    }

    private static AlertDialog maintenanceDialog() {
        AlertDialog found = null;
        // Keeps the last matching dialog, or null when none has that title; String.valueOf turns a
        // missing title into the text null, which never matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "Under maintenance".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) found = (AlertDialog) d;
        }
        return found;
    }

    // live coin balance, drawer header, three tabs, sign-in time and VIP flag written, Back order
    @Test
    public void mainScreenShowsAccountAndSwitchesTabs() {
        // Seeded before start so the first read shows 42; the second put then checks that the view
        // follows later changes.
        i_2.testPut("account/u1/userdata/viewCoin", 42L);
        MainActivity12231 a = start(true);
        assertEquals("42", a.coinView.getText().toString());
        i_2.testPut("account/u1/userdata/viewCoin", 57L);
        idle();
        assertEquals("57", a.coinView.getText().toString());
        assertEquals("Ann", a.usernameView.getText().toString());
        assertEquals("ann@example.com", a.emailView.getText().toString());
        assertTrue(i_2.testGet("account/u1/lastSigninAt") instanceof Long);
        assertEquals(false, i_2.testGet("account/u1/static/vipAccount"));
        assertNotNull(a.fm.I("one"));
        ViewGroup bar = a.findViewById(R.id.navigation);
        a.lastClickTime = 0;
        bar.getChildAt(1).performClick();
        // Checked by identity, so the activity's twoFragment field must be the very instance that
        // a.fm.I("two") returns.
        assertSame(a.twoFragment, a.fm.I("two"));
        assertTab(a, 1);
        a.lastClickTime = 0;
        bar.getChildAt(2).performClick();
        assertSame(a.threeFragment, a.fm.I("three"));
        assertTab(a, 2);
        a.lastClickTime = 0;
        bar.getChildAt(0).performClick();
        assertTab(a, 0);
        DrawerLayout drawer = openDrawer(a);
        // With the drawer open, the first Back only closes it and keeps the activity; only the
        // second Back finishes.
        a.onBackPressed();
        assertFalse(drawer.n(android.view.Gravity.START));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // A new account starts with 0 coins; "Permission denied" shows the maintenance dialog whose OK closes the app
    @Test
    public void newAccountGetsZeroAndDeniedShowsMaintenance() {
        MainActivity12231 a = start(true);
        // Read as Number, since only the value 0 and not its boxed type is checked here.
        assertEquals(0L, ((Number) i_2.testGet("account/u1/userdata/viewCoin")).longValue());
        assertEquals("0", a.coinView.getText().toString());
        assertNull(maintenanceDialog());
        // a destroyed screen no longer follows the balance
        ActivityController<MainActivity12231> gone = Robolectric.buildActivity(MainActivity12231.class).setup();
        idle();
        // Besides the coin text, the tab-one adapter must stay the same instance after a campaign
        // is added below, while the live a still shows 7.
        app.watch.CampaignAdapter list = gone.get().oneFragment.adapter;
        gone.destroy();
        i_2.testPut("account/u1/userdata/viewCoin", 7L);
        i_2.testPut("account/u1/campaigns/p1", "c1");
        idle();
        assertEquals("0", gone.get().coinView.getText().toString());
        assertSame(list, gone.get().oneFragment.adapter);
        assertEquals("7", a.coinView.getText().toString());
        // With testDenyAll(true) in force, the newly started b must find the maintenance dialog
        // showing, and its positive button must finish b.
        i_2.testDenyAll(true);
        MainActivity12231 b = start(true);
        AlertDialog dialog = maintenanceDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(b.isFinishing());
    }

    // drawer items open the FAQ and the VIP buy screen, closing the drawer each time
    @Test
    public void drawerItemsOpenFaqAndVip() {
        MainActivity12231 a = start(true);
        DrawerLayout drawer = openDrawer(a);
        tap(a.findViewById(R.id.nav_view), "FAQ");
        // getNextStartedActivity takes the intent off the queue, so the VIP check below sees only
        // the later one.
        assertEquals(FAQActivity1.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.n(android.view.Gravity.START));
        openDrawer(a);
        tap(a.findViewById(R.id.nav_view), "VIP account");
        Intent vip = shadowOf(a).getNextStartedActivity();
        assertEquals(MuaHangAcitivty12321312.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getBooleanExtra("vip_account_boolean_extra", false));
        assertFalse(drawer.n(android.view.Gravity.START));
    }

    // five stars open the store page, fewer stars thank; either way is_rate is stored
    @Test
    public void rateDialogOutcomes() {
        MainActivity12231 a = start(true);
        // is_rate is cleared after start and the dialog opened by hand; setRating alone decides
        // the outcome, with no button pressed.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("is_rate", false).commit();
        a.showRateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=sub4sub.view4view", store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("is_rate", false));
        a.showRateDialog();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        // Null because the store intent was already taken off the queue earlier; three stars start
        // nothing new.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Thank you for rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    // the FAQ lists its questions; its back arrow and Back close it
    @Test
    public void faqShowsQuestionsAndCloses() {
        FAQActivity1 faq = Robolectric.buildActivity(FAQActivity1.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        faq.getWindow().getDecorView().findViewsWithText(found, "How do I earn coins?", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view holds the first question, and that same TextView's text also holds the
        // VIP question, so the FAQ is one block of text.
        assertEquals(1, found.size());
        assertTrue(((TextView) found.get(0)).getText().toString().contains("What does VIP give me?"));
        faq.backButton.performClick();
        assertTrue(faq.isFinishing());
        FAQActivity1 other = Robolectric.buildActivity(FAQActivity1.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
