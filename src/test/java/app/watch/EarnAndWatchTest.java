/*
 * Drives the app's earn and watch flows under Robolectric, with data read and written through
 * testGet and testPut. Most tests build MainActivity12231 through tab(), which commits the rate
 * preference, runs setup and selects a bottom-navigation item. Watch tests then leave and return
 * to the activity around wait(), which advances the main looper clock so cover-service countdowns
 * and ad callbacks run as they would in real time. campaign() builds the record each watch test
 * stores under campaigns/<id>, and onlyViewer() checks the single log entry a credited view
 * writes. AppTestBase supplies signIn() and idle() and empties the data before each test.
 */
package app.watch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.util.CountdownTimer;
import sub4sub.view4view.AppTestBase;
import sub4sub.view4view.ChiTietChienDichActivity1;
import sub4sub.view4view.InviteFriendActivity12211221;
import sub4sub.view4view.MainActivity12231;
import sub4sub.view4view.MuaHangAcitivty12321312;
import sub4sub.view4view.R;
import sub4sub.view4view.RewardVideoAdsActivity34234234;
import sub4sub.view4view.service1.YouTubeCoverServices;

import static c.c.d.s.i_2.testGet;
import static c.c.d.s.i_2.testPut;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EarnAndWatchTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the looper clock by the given seconds one scheduled task at a time, so tasks posted
     * while earlier ones run, such as a repeating tick, still run at their due times. The loop
     * stops when nothing is queued, which getNextScheduledTaskTime reports as a zero duration, or
     * when the next task falls after the end; idleFor then moves the clock the rest of the way.
     * Example: wait(3) on a one-second timer runs three ticks and ends exactly 3000 ms later.
     */
    private static void wait(int seconds) {
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + seconds * 1000L;
        for (Duration next; !(next = l.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) l.runToNextTask();
        l.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    /**
     * The is_rate preference is committed before setup so the activity reads it when created, and
     * lastClickTime is zeroed between setup and the selection so the item change is not compared
     * with a click time left by setup. Each call builds a new activity, so tests that switch users
     * call it again.
     */
    private ActivityController<MainActivity12231> tab(int item) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_rate", true).commit();
        ActivityController<MainActivity12231> c = Robolectric.buildActivity(MainActivity12231.class).setup();
        idle();
        c.get().lastClickTime = 0;
        ((BottomNavigationView) c.get().findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
        return c;
    }

    /**
     * order is the view target and curView the views so far; timeR is both the seconds to watch
     * and the coins paid, as watchToEarn shows with 30 giving 30 coins and a 30-second countdown.
     * curView equal to order, like c2 in watchRules at 10 of 10, marks a finished campaign.
     */
    private static Map<String, Object> campaign(String owner, int order, int cur, int time) {
        Map<String, Object> m = new HashMap<>();
        m.put("ownId", owner);
        m.put("videoId", "vid_" + owner);
        m.put("title", "Video of " + owner);
        m.put("order", order);
        m.put("curView", cur);
        m.put("timeR", time);
        m.put("creTime", 1L);
        return m;
    }

    /**
     * Fails if the view was logged zero times or more than once; a missing path casts to null and
     * size() throws.
     */
    private static Map<?, ?> onlyViewer(String campaign) {
        Map<?, ?> log = (Map<?, ?>) testGet("logView/" + campaign);
        assertEquals(1, log.size());
        return (Map<?, ?>) log.values().iterator().next();
    }

    /**
     * Pause and stop stand for leaving the app after the click, restart and resume for coming
     * back. Tests leave about six seconds more than timeR, the cover's five-second wait plus its
     * countdown: 36 for 30, 26 for 20, 16 for 10.
     */
    private static void watchFor(ActivityController<MainActivity12231> c, int seconds) {
        c.get().findViewById(R.id.btn_watch_video).performClick();
        c.pause().stop();
        wait(seconds);
        c.restart().resume();
        idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    // earn tab opens the invite and buy screens; watch video credits the rewarded ad, then a Unity ad
    @Test
    public void earnTab() {
        signIn();
        MainActivity12231 a = tab(R.id.navigation_youtube).get();
        // getNextStartedActivity removes each started screen from the queue, so the second check
        // sees only the buy screen.
        a.findViewById(R.id.invite_user).performClick();
        assertEquals(InviteFriendActivity12211221.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.buyCredits).performClick();
        assertEquals(MuaHangAcitivty12321312.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The first watchVideo click uses the rewarded ad, which pays 20 coins once idle runs its
        // callbacks.
        a.findViewById(R.id.watchVideo).performClick();
        idle();
        assertEquals(20L, testGet("account/u1/userdata/viewCoin"));
        assertEquals(a.getString(R.string.view_success_received32, 20), ShadowToast.getTextOfLatestToast());
        // With the rewarded ad used, zeroing lastUnityAdTime lets the second click take the Unity
        // ad and add another 20.
        a.lastUnityAdTime = 0;
        a.findViewById(R.id.watchVideo).performClick();
        idle();
        assertEquals(40L, testGet("account/u1/userdata/viewCoin"));
        // five minutes on, a new rewarded ad is shown in place of the used one
        a.lastUnityAdTime = 0;
        // Moving the time back by 300001 ms puts the last rewarded ad one millisecond past five
        // minutes ago.
        a.lastRewardedAdTime -= 5 * 60 * 1000 + 1;
        a.findViewById(R.id.watchVideo).performClick();
        idle();
        assertEquals(60L, testGet("account/u1/userdata/viewCoin"));
    }

    // without a network the earn buttons show the no-internet dialog and start nothing
    @Test
    public void earnTabOffline() {
        signIn();
        MainActivity12231 a = tab(R.id.navigation_youtube).get();
        // The network is removed only after the tab is built, so just the two clicks see the app
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.invite_user).performClick();
        a.findViewById(R.id.watchVideo).performClick();
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.no_internetsdwe), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0L, testGet("account/u1/userdata/viewCoin"));
    }

    // another user's campaign is offered; a full countdown credits coins, logs the viewer, counts the view
    @Test
    public void watchToEarn() {
        signIn();
        testPut("campaigns/c1", campaign("u2", 10, 3, 30));
        ActivityController<MainActivity12231> c = tab(R.id.navigation_subscription);
        MainActivity12231 a = c.get();
        assertEquals("Video of u2", text(a, R.id.watch_video_title));
        assertEquals(a.getString(R.string.watch_coins_format, 30), text(a, R.id.watch_video_coin));
        assertEquals(a.getString(R.string.watch_seconds_format, 30), text(a, R.id.watch_video_time));
        a.findViewById(R.id.btn_watch_video).performClick();
        // The video length and reward reach the cover service through the two preferences checked
        // below, which cover() writes the same way.
        assertEquals(YouTubeCoverServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=vid_u2", video.getDataString());
        assertEquals(30, PreferenceManager.getDefaultSharedPreferences(app).getInt("campaign_time_extra", 0));
        assertEquals(30L, PreferenceManager.getDefaultSharedPreferences(app).getLong("campaign_coin_extra", 0));
        // 36 seconds cover the five-second wait plus the 30-second countdown, with a second to
        // spare.
        c.pause().stop();
        wait(36);
        c.restart().resume();
        idle();
        // 30 for the view and 20 for the Unity ad shown after it
        assertEquals(50L, testGet("account/u1/userdata/viewCoin"));
        assertEquals("u1", onlyViewer("c1").get("viewerId"));
        assertEquals("Ann", onlyViewer("c1").get("viewerName"));
        // curView moves from 3 to 4; finTime stays absent because 4 is below the order of 10.
        assertEquals(4L, testGet("campaigns/c1/curView"));
        assertNotNull(testGet("campaigns/c1/lasTime"));
        assertNull(testGet("campaigns/c1/finTime"));
    }

    // rules: own, finished and watched campaigns are skipped; an early return credits nothing
    @Test
    public void watchRules() {
        signIn();
        // c1 is the user's own, c2 has reached its order and c3 already has a log entry from u1,
        // so none is offered and the empty view shows.
        testPut("campaigns/c1", campaign("u1", 10, 0, 30));
        testPut("campaigns/c2", campaign("u2", 10, 10, 30));
        testPut("campaigns/c3", campaign("u3", 10, 0, 30));
        testPut("logView/c3/k1/viewerId", "u1");
        ActivityController<MainActivity12231> c = tab(R.id.navigation_subscription);
        MainActivity12231 a = c.get();
        assertTrue(a.findViewById(R.id.watch_no_campaign).isShown());
        assertFalse(a.findViewById(R.id.watch_campaign_layout).isShown());
        // c4 is added while the tab is open; advancing 31 s lets the tab pick it up.
        testPut("campaigns/c4", campaign("u4", 5, 4, 20));
        wait(31);
        assertEquals("Video of u4", text(a, R.id.watch_video_title));
        // 12 s falls short of the 5 + 20 s the cover needs, so the return shows wait_for_view and
        // writes nothing.
        watchFor(c, 12);
        assertEquals(a.getString(R.string.wait_for_view), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, testGet("account/u1/userdata/viewCoin"));
        assertNull(testGet("logView/c4"));
        assertEquals(4L, testGet("campaigns/c4/curView"));
        // the early return stops the cover, so a full watch right after is credited once
        assertEquals(YouTubeCoverServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        watchFor(c, 26);
        // 20 for the view and 20 for the Unity ad after it, as in watchToEarn; curView reaches 5,
        // the order, with a single log entry.
        assertEquals(20L + 20L, testGet("account/u1/userdata/viewCoin"));
        assertEquals("u1", onlyViewer("c4").get("viewerId"));
        assertEquals(5L, testGet("campaigns/c4/curView"));
    }

    // viewers who watch in turn are listed newest first on the owner's detail, live
    @Test
    public void viewersListedNewestFirst() {
        // The owner u1 never signs in here; four viewers stay below the order of 10, and finTime
        // is preset to -1.
        testPut("campaigns/c1", campaign("u1", 10, 0, 10));
        testPut("campaigns/c1/finTime", -1L);
        ActivityController<ChiTietChienDichActivity1> detail = null;
        for (String viewer : new String[] {"zoe", "amy", "max", "bob"}) {
            // The detail screen opens just before the last viewer watches, so bob's row must
            // arrive through a live update rather than the initial load.
            if (viewer.equals("bob")) detail = Robolectric.buildActivity(ChiTietChienDichActivity1.class,
                    new Intent().putExtra("campaign_path_string_extra", "c1")).setup();
            // Each viewer signs in with the same string as uid and name, so txtUserName shows that
            // string.
            FirebaseAuth.signIn(viewer, viewer, viewer + "@example.com", null);
            watchFor(tab(R.id.navigation_subscription), 16);
        }
        ViewGroup rows = (ViewGroup) detail.get().campaignRecyclerView.getChildAt(0);
        String[] expect = {"bob", "max", "amy", "zoe"};
        // Rows start at child 1 of the first child, and newest-first reverses the watch order.
        for (int i = 0; i < 4; i++) assertEquals(expect[i], text(rows.getChildAt(i + 1), R.id.txtUserName));
        // max has already watched c1, so a fresh main screen offers nothing.
        FirebaseAuth.signIn("max", "max", "max@example.com", null);
        ActivityController<MainActivity12231> again = tab(R.id.navigation_subscription);
        assertTrue(again.get().findViewById(R.id.watch_no_campaign).isShown());
    }

    /**
     * Writes seconds and coins to the same two preferences the main screen uses, then runs create
     * and startCommand with start id 1.
     */
    private ServiceController<YouTubeCoverServices> cover(int seconds, long coins) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("campaign_time_extra", seconds).putLong("campaign_coin_extra", coins).commit();
        return Robolectric.buildService(YouTubeCoverServices.class).create().startCommand(0, 1);
    }

    // the overlay shows seconds and coins, counts down with its bar, then returns to the main screen
    @Test
    public void coverCountdown() {
        YouTubeCoverServices s = cover(30, 7).get();
        assertTrue(s.floatingView.isAttachedToWindow());
        // After one second both counts are shown and the time is still 30, since the countdown
        // waits five seconds.
        wait(1);
        assertEquals("7", s.coinRewardText.getText().toString());
        assertEquals("30", s.timeRequiredText.getText().toString());
        // At 21 s half of the 30 seconds remain: the text reads 15 and the bar 50.
        wait(20);
        assertEquals("15", s.timeRequiredText.getText().toString());
        assertEquals(50, s.countdownProgressBar.getProgress());
        assertFalse(shadowOf(s).isStoppedBySelf());
        // By 37 s the countdown is done; a service must set FLAG_ACTIVITY_NEW_TASK to start an
        // activity, and the cover then stops itself.
        wait(16);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity12231.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    // rules: Home and Recents end the cover early and return; other dialog reasons leave it running
    @Test
    public void coverReturnsOnHomeAndRecents() {
        for (String reason : new String[]{"homekey", "recentapps", "globalactions"}) {
            YouTubeCoverServices s = cover(30, 30).get();
            // Six seconds puts each cover past its five-second wait, so a countdown runs when the
            // broadcast arrives.
            wait(6);
            app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
            idle();
            // Only globalactions leaves the cover running, with its timer kept and no activity
            // started.
            boolean home = !reason.equals("globalactions");
            assertEquals(reason, home, shadowOf(s).isStoppedBySelf());
            assertEquals(reason, home, shadowOf(app).getNextStartedActivity() != null);
            assertEquals(reason, home, s.countDownTimer == null);
            // onDestroy is called directly so each round's cover, including the one globalactions
            // left running, ends before the next starts.
            s.onDestroy();
        }
        // Home during the five-second wait: the destroyed cover starts no countdown later
        ServiceController<YouTubeCoverServices> c = cover(30, 30);
        wait(1);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // 40 s is longer than the wait plus the countdown, so a null timer and an empty activity
        // queue show nothing fired after destroy.
        c.destroy();
        wait(40);
        assertNull(c.get().countDownTimer);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // CountdownTimer: pause holds the time left, start resumes from it, cancel stops it; zero finishes at once
    @Test
    public void countdownPauseResumeCancel() {
        final int[] finished = {0};
        final long[] last = {0};
        // 10000 ms in 1000 ms steps; ticks record the time left and finishes are counted.
        CountdownTimer t = new CountdownTimer(10000, 1000) {
            public void onTick(long left) { last[0] = left; }
            public void onFinish() { finished[0]++; }
        };
        t.start();
        wait(3);
        // Three seconds leave 7000 ms, and pause keeps that value through 20 s.
        assertEquals(7000, last[0]);
        t.pause();
        wait(20);
        assertEquals(7000, last[0]);
        assertEquals(0, finished[0]);
        // start after pause resumes from 7000: six seconds on 1000 remains, and two more finish it
        // once.
        t.start();
        wait(6);
        assertEquals(1000, last[0]);
        assertEquals(0, finished[0]);
        wait(2);
        assertEquals(1, finished[0]);
        // start after finishing runs again; cancel three seconds in stops it without onFinish and
        // sets remainingMillis to -1.
        t.start();
        wait(3);
        t.cancel();
        wait(20);
        assertEquals(1, finished[0]);
        assertEquals(-1, t.remainingMillis);
        // With millisInFuture at 0, start calls onFinish at once, before any looper run.
        t.millisInFuture = 0;
        t.start();
        assertEquals(2, finished[0]);
    }

    // the rewarded video screen loads, shows, credits the reward and returns RESULT_OK
    @Test
    public void rewardedVideoScreen() {
        signIn();
        // setup and idle run the load, show and reward callbacks before the checks.
        RewardVideoAdsActivity34234234 a = Robolectric.buildActivity(RewardVideoAdsActivity34234234.class).setup().get();
        idle();
        assertEquals(20L, testGet("account/u1/userdata/viewCoin"));
        assertEquals(a.getString(R.string.view_success_received32, 20), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
