/*
 * Before every test, clears the data behind testGet and testPut, signs out, resets d_2 and
 * UnityAds, and clears static fields on the application, the watch fragment and the clock.
 * signIn() and idle() are the shared helpers the test classes call.
 */
package sub4sub.view4view;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Common start of the app's tests: the stand-in servers and the app's static state begin empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * These fields are static and can keep values across tests in one process, so each one the app
     * writes is reset here.
     */
    @Before
    public void resetServers() {
        c.c.d.s.i_2.testReset();
        com.google.firebase.auth.FirebaseAuth.signOut();
        c.a.a.a.d_2.reset();
        com.unity3d.ads.UnityAds.reset();
        UViewApplication2332.isVipAccount = false;
        UViewApplication2332.inviteLink = null;
        app.watch.ViewVideoFragment.host = null;
        app.watch.ViewVideoFragment.watchingOrder = null;
        app.util.MonotonicClock.instance.lastDate = null;
    }

    /** Signs in the test user "u1". */
    public static void signIn() {
        com.google.firebase.auth.FirebaseAuth.signIn("u1", "Ann", "ann@example.com", "https://example.com/a.png");
    }

    /** Runs what the main looper has queued now. */
    public static void idle() {
        // Unlike wait() in EarnAndWatchTest, this does not advance the clock, so delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
