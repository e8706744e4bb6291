// Stand-in for androidx.viewpager.widget.ViewPager, written from this app's calls:
// shows the adapter's page for the current item; setCurrentItem and horizontal swipes
// report the newly selected page to every listener in i0 (h_2.c).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import b.b0.a.a_2;

public class ViewPager extends FrameLayout {
    public List<h_2> i0;
    a_2 adapter;
    Object page;
    int cur;
    float downX;
    final int slop;

    public interface h_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(a_2 a) {
        drop();
        adapter = a;
        cur = 0;
        if (a != null && a.getCount() > 0) show(0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == cur && page != null) return;
        drop();
        show(item);
        if (i0 != null) {
            // Only c is ever called in this stub; the real ViewPager also reports scrolling
            // through a and scroll state changes through b.
            for (h_2 l : new ArrayList<>(i0)) l.c(item);
        }
    }

    /**
     * Only the current page is instantiated, with no neighbouring pages kept and no swipe
     * animation, unlike the real ViewPager.
     */
    void show(int item) {
        cur = item;
        page = adapter.instantiateItem(this, item);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(adapter.isViewFromObject(getChildAt(i), page) ? VISIBLE : GONE);
        }
    }

    void drop() {
        if (page != null) adapter.a(this, cur, page);
        page = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (dx < -slop) setCurrentItem(cur + 1);
            else if (dx > slop) setCurrentItem(cur - 1);
        }
        return true;
    }
}
