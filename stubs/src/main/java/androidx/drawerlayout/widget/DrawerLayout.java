// Stand-in for androidx.drawerlayout.widget.DrawerLayout, written from this app's calls:
// children with a start/end layout_gravity are drawers, hidden until opened.
// n = isDrawerOpen, b = closeDrawer, H = the drawer listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> H;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    View find(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == want) return getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int s = side(child);
        // Drawers are hidden with GONE and shown at once, where DrawerLayout slides them.
        if (s == Gravity.LEFT || s == Gravity.RIGHT) child.setVisibility(GONE);
    }

    public boolean n(int gravity) {
        View d = find(gravity);
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void b(int gravity) {
        set(gravity, false);
    }

    public void openDrawer(int gravity) {
        set(gravity, true);
    }

    void set(int gravity, boolean open) {
        View d = find(gravity);
        // A missing drawer is ignored, where DrawerLayout throws IllegalArgumentException.
        if (d == null || n(gravity) == open) return;
        d.setVisibility(open ? VISIBLE : GONE);
        if (open) d.bringToFront();
        if (H == null) return;
        for (DrawerListener l : new ArrayList<>(H)) {
            if (open) l.onDrawerOpened(d);
            else l.onDrawerClosed(d);
        }
    }

    // a touch outside the open drawer closes it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the start drawer is checked, where DrawerLayout closes any open drawer.
        View d = find(Gravity.START);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && d != null && n(Gravity.START)
                && (ev.getX() < d.getLeft() || ev.getX() >= d.getRight())) {
            b(Gravity.START);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
