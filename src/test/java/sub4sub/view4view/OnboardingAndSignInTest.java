/*
 * Follows a new user from first launch to the main screen: onboarding pages in FTUActivity1,
 * Google sign-in in FirstLoginActivity1, the account record read back with i_2.testGet, and a
 * referrer taken from an opened invite link. googleSignIn clicks the sign-in button, answers the
 * request-9001 activity with the given result intent or a cancel, and idles. The is_ftu and
 * referred_by preferences carry state from one activity to the next, so the order of steps in each
 * test matters.
 */
package sub4sub.view4view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import c.c.b.b.b.e.e.c.m;
import c.c.d.s.i_2;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingAndSignInTest extends AppTestBase {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent launcher() {
        // The intent the package manager resolves as this app's launcher, so FTUActivity1 starts
        // as if from the home screen.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    private static void assertPage(FTUActivity1 a, int page, String skip, String next) {
        assertEquals(page, a.currentPage);
        View[] dots = {a.indicator1, a.indicator2, a.indicator3, a.indicator4};
        // Compared with zero tolerance: alpha 1 on the current page and 0.25 elsewhere, so page 3
        // wants 0.25, 0.25, 0.25, 1.
        for (int i = 0; i < 4; i++) assertEquals(i == page ? 1f : 0.25f, dots[i].getAlpha(), 0f);
        assertEquals(skip, a.skipButton.getText().toString());
        assertEquals(next, a.nextButton.getText().toString());
    }

    private static void assertLeftFor(Activity a, Class<?> target) {
        assertTrue(a.isFinishing());
        // getNextStartedActivity consumes the intent, so each call checks the next one started by
        // a.
        assertEquals(target.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    // four pages stepped by Next/Previous(Skip) and swipes, dots and labels follow, Finish leaves once for all
    @Test
    public void onboardingStepsThroughPagesAndFinishes() {
        FTUActivity1 a = Robolectric.buildActivity(FTUActivity1.class, launcher()).setup().get();
        assertPage(a, 0, "Skip", "Next");
        a.nextButton.performClick();
        assertPage(a, 1, "Previous", "Next");
        // Jumping the pager straight to the last page must relabel the buttons just as Next does.
        a.setupPager.setCurrentItem(3);
        assertPage(a, 3, "Previous", "Finish");
        a.skipButton.performClick();
        assertPage(a, 2, "Previous", "Next");
        a.nextButton.performClick();
        assertPage(a, 3, "Previous", "Finish");
        assertNull(shadowOf(a).getNextStartedActivity());
        // Reaching the last page starts nothing and leaves is_ftu true or unset; only Finish
        // clears it.
        assertTrue(prefs().getBoolean("is_ftu", true));
        a.nextButton.performClick();
        assertLeftFor(a, FirstLoginActivity1.class);
        assertFalse(prefs().getBoolean("is_ftu", true));
        // With is_ftu now false, a new launch goes straight on to sign-in.
        assertLeftFor(Robolectric.buildActivity(FTUActivity1.class, launcher()).setup().get(), FirstLoginActivity1.class);
    }

    // Skip on the first page leaves onboarding at once
    @Test
    public void skipOnFirstPageLeaves() {
        FTUActivity1 a = Robolectric.buildActivity(FTUActivity1.class, launcher()).setup().get();
        a.skipButton.performClick();
        assertLeftFor(a, FirstLoginActivity1.class);
        assertFalse(prefs().getBoolean("is_ftu", true));
    }

    private static FirstLoginActivity1 googleSignIn(Intent result) {
        FirstLoginActivity1 a = Robolectric.buildActivity(FirstLoginActivity1.class).setup().get();
        assertFalse(a.isFinishing());
        a.signInButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9001, started.requestCode);
        // Taking the sign-in intent off the plain started queue too leaves MainActivity12231 as
        // the next one for assertLeftFor.
        assertSame(started.intent, shadowOf(a).getNextStartedActivity());
        // No result intent means RESULT_CANCELED with no data; otherwise RESULT_OK with the
        // account extras.
        shadowOf(a).receiveResult(started.intent, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
        return a;
    }

    private static Intent account(String id) {
        return new Intent().putExtra(m.EXTRA_ID, id).putExtra(m.EXTRA_EMAIL, "bo@example.com")
                .putExtra(m.EXTRA_NAME, "Bo").putExtra(m.EXTRA_PHOTO, "https://example.com/b.png");
    }

    // Google account -> Firebase user -> account record written -> main screen
    @Test
    public void googleSignInWritesAccountAndOpensMain() {
        // Set before sign-in so the country ISO vn can be expected in info/countryCode.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("vn");
        FirstLoginActivity1 a = googleSignIn(account("u7"));
        assertEquals("u7", app.util.DatabaseRefs.getUserId());
        assertLeftFor(a, MainActivity12231.class);
        assertTrue(i_2.testGet("account/u7/lastSigninAt") instanceof Long);
        assertNull(i_2.testGet("account/u7/referredBy"));
        assertEquals("vn", i_2.testGet("account/u7/info/countryCode"));
        assertEquals("Bo", i_2.testGet("account/u7/info/name"));
        assertEquals("bo@example.com", i_2.testGet("account/u7/info/email"));
        assertEquals("https://example.com/b.png", i_2.testGet("account/u7/info/photo"));
        // The token is taken from the com.google.firebase.messaging preferences file and must
        // equal the one stored in info/token.
        String token = app().getSharedPreferences("com.google.firebase.messaging", 0).getString("token", null);
        assertNotNull(token);
        assertEquals(token, i_2.testGet("account/u7/info/token"));
    }

    // The account chooser's own answer (account name and type only) signs in under a stable, key-safe id
    @Test
    public void chooserAnswerSignsInWithStableId() {
        // No id extra is given, so the id comes from the account name and type alone; it is
        // compared after signOut and a second sign-in.
        Intent chosen = new Intent().putExtra("authAccount", "kim.lee@example.net").putExtra("accountType", "com.google");
        assertLeftFor(googleSignIn(chosen), MainActivity12231.class);
        String id = app.util.DatabaseRefs.getUserId();
        assertEquals("kim.lee@example.net", i_2.testGet("account/" + id + "/info/email"));
        FirebaseAuth.signOut();
        googleSignIn(chosen);
        assertEquals(id, app.util.DatabaseRefs.getUserId());
    }

    // A cancelled sign-in keeps the screen and signs nobody in
    @Test
    public void failedSignInStaysOnScreen() {
        FirstLoginActivity1 a = googleSignIn(null);
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Nothing is signed in and no account subtree is written at all.
        assertNull(FirebaseAuth.getInstance().f);
        assertNull(i_2.testGet("account"));
    }

    private static void openLink(String link) {
        Robolectric.buildActivity(FTUActivity1.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        idle();
    }

    // the short link shown on the inviter's invite screen brings the inviter to the new account as referredBy
    @Test
    public void inviteLinkReferrerIsWrittenAtSignIn() {
        signIn();
        InviteFriendActivity12211221 invite = Robolectric.buildActivity(InviteFriendActivity12211221.class).setup().get();
        idle();
        String shown = invite.inviteLinkText.getText().toString();
        FirebaseAuth.signOut();
        // Neither an unknown short link nor a link of another shape sets referred_by; only the
        // link text shown on u1's invite screen resolves to u1.
        openLink("https://links.example/unknown123");
        openLink("https://invite.example/?from=X");
        assertNull(prefs().getString("referred_by", null));
        openLink(shown);
        assertEquals("u1", prefs().getString("referred_by", null));
        // The stored referrer is carried into the new account u8 when it signs in.
        googleSignIn(account("u8"));
        assertEquals("u1", i_2.testGet("account/u8/referredBy"));
    }

    // referredBy is never the user's own id and is written only once; a signed-in user skips sign-in
    @Test
    public void referralIsWrittenOnceAndNeverSelf() {
        signIn();
        // u1 is the signed-in user, so this pending referrer is its own id and must be dropped,
        // while lastSigninAt is still written.
        prefs().edit().putString("referred_by", "u1").commit();
        assertLeftFor(Robolectric.buildActivity(FirstLoginActivity1.class).setup().get(), MainActivity12231.class);
        idle();
        assertNull(i_2.testGet("account/u1/referredBy"));
        assertNotNull(i_2.testGet("account/u1/lastSigninAt"));
        prefs().edit().putString("referred_by", "X").commit();
        Robolectric.buildActivity(FirstLoginActivity1.class).setup();
        idle();
        assertEquals("X", i_2.testGet("account/u1/referredBy"));
        // Even after referredBy is cleared in the store, a later referrer Y is not written, so the
        // once-only rule does not rest on that field being present.
        i_2.testPut("account/u1/referredBy", null);
        prefs().edit().putString("referred_by", "Y").commit();
        Robolectric.buildActivity(FirstLoginActivity1.class).setup();
        idle();
        assertNull(i_2.testGet("account/u1/referredBy"));
    }
}
