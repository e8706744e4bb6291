/*
 * Tests the picker ChonVideoActivity1 and the campaign screen TaoChienDichViewActivity234234 that
 * it opens. add types a link, clicks add and returns the intent that was started, or null when the
 * link was refused; create opens the campaign screen for video vid1, chooses spinner positions and
 * clicks create. The recent_video_list preference, ids joined by ~ with the newest first, carries
 * history from one picker instance to the next, and coins and campaigns are read back with
 * i_2.testGet.
 */
package sub4sub.view4view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.PrefHelper;
import c.c.d.s.i_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VideoPickerAndCreateTest extends AppTestBase {

    static ChonVideoActivity1 picker() {
        return Robolectric.buildActivity(ChonVideoActivity1.class).setup().get();
    }

    static Intent add(ChonVideoActivity1 a, String link) {
        a.urlInput.setText(link);
        a.addButton.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static TaoChienDichViewActivity234234 create(int views, int seconds) {
        TaoChienDichViewActivity234234 a = Robolectric.buildActivity(TaoChienDichViewActivity234234.class,
                new Intent().putExtra("videoid", "vid1")).setup().get();
        // These are spinner positions, not amounts: position 1 in each gives order 20 and timeR 45
        // at a cost of 900, while position 0 in each costs 300.
        a.viewSpinner.setSelection(views);
        a.timeSpinner.setSelection(seconds);
        a.findViewById(R.id.btn_create_campaign).performClick();
        idle();
        return a;
    }

    @Test // links give the id, history newest first in the grid, clear history
    public void picksVideo() {
        ChonVideoActivity1 a = picker();
        assertEquals(View.GONE, a.clearHistoryButton.getVisibility());
        Intent i = add(a, "https://youtu.be/abc123");
        assertEquals(TaoChienDichViewActivity234234.class.getName(), i.getComponent().getClassName());
        assertEquals("abc123", i.getStringExtra("videoid"));
        assertTrue(i.getBooleanExtra("need_show_progress", false));
        assertEquals("xyz", add(a, "https://www.youtube.com/watch?v=xyz&t=5").getStringExtra("videoid"));
        // The later link went in front, so the stored list reads xyz~abc123.
        assertEquals("xyz~abc123", PrefHelper.readString("recent_video_list", ""));
        a = picker();
        assertEquals(View.VISIBLE, a.clearHistoryButton.getVisibility());
        assertEquals(2, a.recentVideoGrid.getAdapter().getCount());
        // Child 1 is the older video, abc123; the tile must have been laid out to be tapped.
        View tile = a.recentVideoGrid.getChildAt(1);
        assertTrue(tile.getHeight() > 0);
        int x = tile.getLeft() + tile.getWidth() / 2, y = tile.getTop() + tile.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // A real down and up at the tile's centre, then the looper is run one second ahead so the
        // click posted by the touch is handled.
        a.recentVideoGrid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.recentVideoGrid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals("abc123", i.getStringExtra("videoid"));
        // A pick from history sends need_show_progress false, while a typed link sends true.
        assertFalse(i.getBooleanExtra("need_show_progress", true));
        a.clearHistoryButton.performClick();
        assertEquals("", PrefHelper.readString("recent_video_list", "x"));
        assertEquals(0, a.recentVideoGrid.getAdapter().getCount());
        assertEquals(View.GONE, a.clearHistoryButton.getVisibility());
    }

    @Test // id extraction: bad links say "Wrong link"; v= among other params; a stored id keeps its place
    public void videoIdRules() {
        ChonVideoActivity1 a = picker();
        // No URL, no v= parameter, an extra path segment and a list without v= all count as wrong
        // links, and none is stored.
        for (String bad : new String[] {"hello", "https://www.youtube.com/watch", "https://youtu.be/a/b", "https://m.youtube.com/watch?list=x"}) {
            // Reset so each pass checks the toast of its own link.
            ShadowToast.reset();
            assertNull(add(a, bad));
            assertEquals("Wrong link", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", PrefHelper.readString("recent_video_list", ""));
        assertEquals("q1", add(a, "https://m.youtube.com/watch?feature=share&v=q1").getStringExtra("videoid"));
        add(a, "https://youtu.be/q2");
        // Adding q1 again in a new picker keeps the list at q2~q1 instead of moving q1 to the
        // front.
        assertEquals("q1", add(picker(), "https://youtu.be/q1").getStringExtra("videoid"));
        assertEquals("q2~q1", PrefHelper.readString("recent_video_list", ""));
    }

    @Test // coins taken, campaigns/<key> and the user's list written, RESULT_OK up through the picker
    public void createsCampaign() {
        signIn();
        i_2.testPut("account/u1/userdata/viewCoin", 1000);
        TaoChienDichViewActivity234234 a = create(1, 1);
        // 1000 less the 900 of create(1, 1) leaves 100, read back as a Long.
        assertEquals(100L, i_2.testGet("account/u1/userdata/viewCoin"));
        Map<?, ?> list = (Map<?, ?>) i_2.testGet("account/u1/campaigns");
        String key = (String) list.values().iterator().next();
        Map<?, ?> c = (Map<?, ?>) i_2.testGet("campaigns/" + key);
        assertEquals("vid1", c.get("videoId"));
        assertEquals("u1", c.get("ownId"));
        assertEquals(key, c.get("key"));
        assertEquals(20L, c.get("order"));
        assertEquals(45L, c.get("timeR"));
        assertEquals(0L, c.get("curView"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        ChonVideoActivity1 p = picker();
        Intent i = add(p, "https://youtu.be/vid1");
        // A cancel from the campaign screen leaves the picker open; RESULT_OK is passed on as the
        // picker's own result and finishes it.
        shadowOf(p).receiveResult(i, Activity.RESULT_CANCELED, null);
        assertFalse(p.isFinishing());
        shadowOf(p).receiveResult(i, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertTrue(p.isFinishing());
    }

    @Test // balance check: too few coins writes nothing; VIP pays 9/10
    public void balanceCheck() {
        signIn();
        i_2.testPut("account/u1/userdata/viewCoin", 299);
        TaoChienDichViewActivity234234 a = create(0, 0);
        // Position 0 costs 300, one coin more than the balance of 299, so nothing is written; the
        // label's digits are compared after stripping other characters.
        assertEquals("300", ((TextView) a.findViewById(R.id.txt_campaign_cost)).getText().toString().replaceAll("\\D", ""));
        assertEquals("You do not have enough coins", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(i_2.testGet("campaigns"));
        assertNull(i_2.testGet("account/u1/campaigns"));
        assertEquals(299L, i_2.testGet("account/u1/userdata/viewCoin"));
        // With isVipAccount set the same campaign costs 270, nine tenths of 300, leaving 299 - 270
        // = 29.
        UViewApplication2332.isVipAccount = true;
        a = create(0, 0);
        assertEquals("270", ((TextView) a.findViewById(R.id.txt_campaign_cost)).getText().toString().replaceAll("\\D", ""));
        assertTrue(a.isFinishing());
        assertEquals(29L, i_2.testGet("account/u1/userdata/viewCoin"));
        assertNotNull(i_2.testGet("account/u1/campaigns"));
    }
}
