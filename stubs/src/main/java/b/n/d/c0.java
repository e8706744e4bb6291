// Stand-in for androidx.fragment.app.FragmentManager, written from this app's calls:
// keeps the added fragments, puts their views into their containers and moves them
// with the host activity's state (1 created, 2 view created/started, 3 resumed, 0 gone).
package b.n.d;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    final p host;
    final List<m> list = new ArrayList<>();

    c0(p host) {
        this.host = host;
    }

    public m I(String tag) {
        for (m f : list) {
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    void add(int container, m f, String tag) {
        // Adding a fragment twice is ignored here; the real manager throws IllegalStateException.
        if (list.contains(f)) return;
        f.host = host;
        f.fm = this;
        f.container = container;
        f.tag = tag;
        list.add(f);
        move(f, host.state);
    }

    void hide(m f, boolean hidden) {
        if (f == null) return;
        f.hidden = hidden;
        if (f.view != null) f.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    void moveAll(int to) {
        for (m f : new ArrayList<>(list)) move(f, to);
    }

    void move(m f, int to) {
        if (f.state < 1 && to >= 1) {
            f.X(host);
            f.a0(null);
            f.state = 1;
        }
        if (f.state < 2 && to >= 2) {
            ViewGroup c = host.findViewById(f.container);
            f.view = f.d0(host.getLayoutInflater(), c, null);
            if (f.view != null) {
                hide(f, f.hidden);
                // A missing container leaves the view unattached; the real manager throws
                // IllegalArgumentException for an id with no view.
                if (c != null) c.addView(f.view);
            }
            f.U(null);
            f.state = 2;
        }
        if (f.state < 3 && to >= 3) {
            f.r0();
            f.state = 3;
        }
        if (f.state > 2 && to < 3) {
            f.n0();
            f.state = 2;
        }
        if (f.state > 0 && to <= 0) {
            if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
            }
            f.e0();
            f.g0();
            f.state = 0;
        }
    }
}
