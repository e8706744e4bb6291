/*
 * Robolectric tests for the campaign screens: the owner's live campaign list, the creation limit,
 * deletion, and the detail screen's header, viewer list and relative times. Each test seeds data
 * at database paths with i_2.testPut, builds the activity, and calls idle() so that pending
 * callbacks deliver the data before asserting. freezeClock pins MonotonicClock at T, so every
 * formatted date and "ago" text is fixed.
 */
package app.watch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoOrder;
import app.model.ViewerRecord;
import app.util.MonotonicClock;
import c.c.d.s.i_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import sub4sub.view4view.AppTestBase;
import sub4sub.view4view.ChiTietChienDichActivity1;
import sub4sub.view4view.ChonVideoActivity1;
import sub4sub.view4view.MainActivity12231;
import sub4sub.view4view.R;
import sub4sub.view4view.UViewApplication2332;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CampaignsTest extends AppTestBase {
    /**
     * This is a fixed wall-clock instant in ms, and every created, finished and viewer time below
     * is an offset from it.
     */
    static final long T = 1_700_000_000_000L;
    /**
     * Expected dates are formatted at run time with this pattern in the default zone instead of
     * being written out.
     */
    final SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy HH:mm");

    /**
     * lastDate becomes T and lastElapsedTime the current elapsed time, so now() reads T at this
     * moment and later reads move on only by elapsed time, as the last test checks.
     */
    static void freezeClock() {
        MonotonicClock.instance.lastDate = new Date(T);
        MonotonicClock.instance.lastElapsedTime = SystemClock.elapsedRealtime();
    }

    /**
     * The campaign is owned by u1 with 30 s per view and both time arguments set to created, and
     * curView is then set directly on the field.
     */
    static VideoOrder order(int cur, int of, long created) {
        VideoOrder o = new VideoOrder("u1", "vid", "My video", of, 30, created, created, -1L);
        o.curView = cur;
        return o;
    }

    /**
     * This writes the campaign at campaigns/<key> and u1's link to it at
     * account/u1/campaigns/p<key>, and deletesCampaign checks that both go away.
     */
    static void campaign(String key, int cur, int of) {
        i_2.testPut("campaigns/" + key, order(cur, of, T));
        i_2.testPut("account/u1/campaigns/p" + key, key);
    }

    /**
     * This signs in, commits is_rate synchronously so it is stored before the activity starts,
     * then builds the main screen and lets its first reads finish.
     */
    static MainActivity12231 main() {
        signIn();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_rate", true).commit();
        MainActivity12231 a = Robolectric.buildActivity(MainActivity12231.class).setup().get();
        idle();
        return a;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int icon(View v, int id) {
        // Drawables are compared by the resource id they were created from, so status icons can be
        // checked without pixels.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int progress(View v) {
        return ((ProgressBar) v.findViewById(R.id.campaign_progress)).getProgress();
    }

    /**
     * The rows sit inside the RecyclerView's first child, so counts and clicks go through it.
     */
    static ViewGroup rows(RecyclerView rv) {
        return (ViewGroup) rv.getChildAt(0);
    }

    /**
     * This takes the next started activity off the queue and returns its class name, or null when
     * nothing was started.
     */
    static String next(MainActivity12231 a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test // a row follows campaigns/<key> live and opens the campaign detail
    public void listsCampaignsLive() {
        campaign("c1", 5, 20);
        MainActivity12231 a = main();
        View rv = a.oneFragment.recyclerView;
        assertEquals(View.GONE, a.oneFragment.emptyLayout.getVisibility());
        assertEquals("My video", text(rv, R.id.txtVideoTitle));
        assertEquals("5/20 Views", text(rv, R.id.txtStatusProgress));
        // 5 of 20 views is 25 percent.
        assertEquals(25, progress(rv));
        assertEquals(R.drawable.ic_in_progress1, icon(rv, R.id.imageViewStatus));
        // Updating only curView in the store must change the visible row.
        i_2.testPut("campaigns/c1/curView", 20);
        idle();
        assertEquals("20/20 Views", text(rv, R.id.txtStatusProgress));
        assertEquals(100, progress(rv));
        assertEquals(R.drawable.ic_done323, icon(rv, R.id.imageViewStatus));
        rows(a.oneFragment.recyclerView).getChildAt(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ChiTietChienDichActivity1.class.getName(), i.getComponent().getClassName());
        assertEquals("c1", i.getStringExtra("campaign_path_string_extra"));
    }

    @Test // empty layout, + opens the picker below the limit, a dialog at 5 (VIP 10)
    public void campaignLimit() {
        MainActivity12231 a = main();
        View fab = a.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, a.oneFragment.emptyLayout.getVisibility());
        fab.performClick();
        assertEquals(ChonVideoActivity1.class.getName(), next(a));
        // Five campaigns reach the non-VIP limit, so the next press shows a dialog and starts
        // nothing.
        for (int i = 0; i < 5; i++) campaign("c" + i, 0, 10);
        idle();
        assertEquals(View.GONE, a.oneFragment.emptyLayout.getVisibility());
        assertEquals(5, rows(a.oneFragment.recyclerView).getChildCount());
        fab.performClick();
        assertNull(next(a));
        assertEquals("You can run at most 5 campaigns at a time.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With VIP on, the same five campaigns are under the limit of 10.
        UViewApplication2332.isVipAccount = true;
        fab.performClick();
        assertEquals(ChonVideoActivity1.class.getName(), next(a));
        for (int i = 5; i < 10; i++) campaign("c" + i, 0, 10);
        idle();
        fab.performClick();
        assertNull(next(a));
        assertEquals("You can run at most 10 campaigns at a time.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // a refused reload after a new campaign takes its progress dialog away and says why
        i_2.testDenyAll(true);
        a.oneFragment.V(111, Activity.RESULT_OK, null);
        idle();
        assertFalse(a.oneFragment.progressDialog.isShowing());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test // more -> Delete -> cancel keeps the campaign, OK removes it everywhere
    public void deletesCampaign() {
        campaign("c1", 0, 10);
        i_2.testPut("logView/c1/l1/viewerName", "Bob");
        MainActivity12231 a = main();
        // Negative runs first so the row still exists for the second pass; OK must then remove the
        // account link, the campaign and its logView entries together.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            a.oneFragment.recyclerView.findViewById(R.id.campaign_more_ic).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Delete this campaign?", shadowOf(d).getMessage().toString());
            d.getButton(button).performClick();
            idle();
            boolean kept = button == AlertDialog.BUTTON_NEGATIVE;
            assertEquals(kept, i_2.testGet("account/u1/campaigns/pc1") != null);
            assertEquals(kept, i_2.testGet("campaigns/c1") != null);
            assertEquals(kept, i_2.testGet("logView/c1") != null);
        }
        // With the only campaign gone, the empty layout returns.
        assertEquals(View.VISIBLE, a.oneFragment.emptyLayout.getVisibility());
    }

    @Test // header and the last 50 viewers, newest first, with relative times
    public void showsCampaignDetail() {
        freezeClock();
        // The campaign is created one hour before T at 60 of 100 views, so the header shows 60
        // percent and still in progress.
        i_2.testPut("campaigns/c1", order(60, 100, T - 3_600_000L));
        // There are 52 viewers one minute apart, from n0 at T minus 51 min up to n51 at T, written
        // under push ids in that order.
        for (int i = 0; i < 52; i++)
            i_2.testPut("logView/c1/" + c.c.d.s.y.p.pushId(), new ViewerRecord("id", "n" + i, null, "c1", T - (51 - i) * 60_000L));
        ActivityController<ChiTietChienDichActivity1> detail = Robolectric.buildActivity(ChiTietChienDichActivity1.class,
                new Intent().putExtra("campaign_path_string_extra", "c1")).setup();
        ChiTietChienDichActivity1 a = detail.get();
        idle();
        ViewGroup list = rows(a.campaignRecyclerView);
        // The list holds one header plus 50 viewers, so the two oldest, n0 and n1, are not shown.
        assertEquals(51, list.getChildCount());
        View h = list.getChildAt(0);
        assertEquals(fmt.format(new Date(T - 3_600_000L)), text(h, R.id.create_timestamp));
        assertEquals("In progress", text(h, R.id.finished_time_textView));
        assertEquals("60 / 100 views", text(h, R.id.txtStatusProgress));
        assertEquals(60, progress(h));
        assertEquals(R.drawable.ic_in_progress1, icon(h, R.id.imageViewStatus));
        assertEquals("People who watched", text(h, R.id.txt_people_viewed_title));
        assertEquals("n51", text(list.getChildAt(1), R.id.txtUserName));
        // n51 was recorded at T, the frozen now, so its age is 0 seconds.
        assertEquals("0 seconds ago", text(list.getChildAt(1), R.id.txtUserTimeStamp));
        assertEquals("n50", text(list.getChildAt(2), R.id.txtUserName));
        assertEquals("1 minutes ago", text(list.getChildAt(2), R.id.txtUserTimeStamp));
        assertEquals("n2", text(list.getChildAt(50), R.id.txtUserName));
        // a closed detail no longer follows the campaign and its viewers
        detail.destroy();
        // These writes would change both the header count and the first row if the listeners were
        // still attached.
        i_2.testPut("campaigns/c1/curView", 61);
        i_2.testPut("logView/c1/" + c.c.d.s.y.p.pushId(), new ViewerRecord("id", "n52", null, "c1", T));
        idle();
        assertEquals(60, a.campaignAdapter.campaign.getCurView());
        assertEquals("n51", a.campaignAdapter.viewers.get(0).getViewerName());
    }

    @Test // relative time thresholds; the finished, one-day and 100-viewer header branches
    public void detailAdapterRules() {
        freezeClock();
        CampaignDetailAdapter ad = new CampaignDetailAdapter(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The values sit on each side of the minute, hour and day edges, and from 86400 s the row
        // shows the date instead.
        long[] ago = {59, 60, 3599, 3600, 86399, 86400};
        String[] expect = {"59 seconds ago", "1 minutes ago", "59 minutes ago", "1 hours ago", "23 hours ago",
                fmt.format(new Date(T - 86_400_000L))};
        ad.viewers = new ArrayList<>();
        for (long s : ago) ad.viewers.add(new ViewerRecord("id", "n", null, "c1", T - s * 1000));
        for (int i = 0; i < ago.length; i++) {
            // Viewer i is bound at position i + 1 because position 0 is the header.
            RecyclerView.ViewHolder row = ad.onCreateViewHolder(parent, 1);
            ad.onBindViewHolder(row, i + 1);
            assertEquals(expect[i], text(row.itemView, R.id.txtUserTimeStamp));
        }
        RecyclerView.ViewHolder h = ad.onCreateViewHolder(parent, 0);
        // The campaign is one millisecond short of a day old with finTime set, so the header reads
        // Finished and shows the finish date.
        ad.campaign = order(1, 10, T - 86_399_999L);
        ad.campaign.finTime = T;
        ad.viewers = null;
        ad.onBindViewHolder(h, 0);
        assertEquals("Finished", text(h.itemView, R.id.finished_time_textView));
        assertEquals(fmt.format(new Date(T)), text(h.itemView, R.id.finish_timestamp));
        // A count of 1 uses the singular view.
        assertEquals("1 / 10 view", text(h.itemView, R.id.txtStatusProgress));
        assertEquals("People who watched", text(h.itemView, R.id.txt_people_viewed_title));
        // At exactly one day old with no viewers, the title says nobody has watched, while younger
        // than that it kept the normal title.
        ad.campaign.creTime = T - 86_400_000L;
        ad.onBindViewHolder(h, 0);
        assertEquals("Nobody has watched this video yet.", text(h.itemView, R.id.txt_people_viewed_title));
        ad.viewers = new ArrayList<>();
        // 100 viewers switch the title to the latest-viewers note, and 99 switch it back.
        for (int i = 0; i < 100; i++) ad.viewers.add(new ViewerRecord());
        ad.onBindViewHolder(h, 0);
        assertEquals("Only the latest viewers are shown", text(h.itemView, R.id.txt_people_viewed_title));
        ad.viewers.remove(0);
        ad.onBindViewHolder(h, 0);
        assertEquals("People who watched", text(h.itemView, R.id.txt_people_viewed_title));
        // from its first reading the clock goes on by elapsed time, not by the wall clock
        MonotonicClock.instance.lastDate = null;
        Date first = MonotonicClock.instance.now();
        // Idling the looper for two minutes moves SystemClock on, so the row ages to 2 minutes and
        // now() moves by exactly 120000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        ad.viewers = new ArrayList<>();
        ad.viewers.add(new ViewerRecord("id", "n", null, "c1", first.getTime()));
        RecyclerView.ViewHolder row = ad.onCreateViewHolder(parent, 1);
        ad.onBindViewHolder(row, 1);
        assertEquals("2 minutes ago", text(row.itemView, R.id.txtUserTimeStamp));
        assertEquals(first.getTime() + 120_000L, MonotonicClock.instance.now().getTime());
    }
}
