// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle, written from this app's calls:
// puts the drawer indicator on the toolbar, whose tap opens or closes the drawer.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final a_3 a;
    public final DrawerLayout b;
    public final d_2 c;
    public boolean e = true;
    public final int f, g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int open, int close) {
        b = drawer;
        f = open;
        g = close;
        c = new d_2(toolbar.getContext());
        a = new a_3(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            // The drawer is toggled even when e is false; the real toggle does so only while its
            // drawer indicator is enabled.
            if (b.n(8388611)) b.b(8388611);
            else b.openDrawer(8388611);
        });
    }

    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        if (e) a.t.setNavigationContentDescription(g);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        if (e) a.t.setNavigationContentDescription(f);
    }

    // the toolbar delegate
    public static class a_3 {
        final Toolbar t;

        a_3(Toolbar t) {
            this.t = t;
        }

        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int contentDescription) {
            t.setNavigationIcon(icon);
            if (contentDescription != 0) t.setNavigationContentDescription(contentDescription);
        }
    }
}
