// Stand-in for androidx.fragment.app.FragmentTransaction, written from this app's calls:
// d = add(container, fragment, tag), e = hide, f = show, c = commit (runs the steps now).
package b.n.d;

import java.util.ArrayList;
import java.util.List;

public abstract class k0 {
    final c0 fm;
    final List<Runnable> ops = new ArrayList<>();

    k0(c0 fm) {
        this.fm = fm;
    }

    public void d(int containerViewId, m fragment, String tag, int opcmd) {
        ops.add(() -> fm.add(containerViewId, fragment, tag));
    }

    public k0 e(m fragment) {
        ops.add(() -> fm.hide(fragment, true));
        return this;
    }

    public k0 f(m fragment) {
        ops.add(() -> fm.hide(fragment, false));
        return this;
    }

    public int c() {
        // The steps run at once; the real commit only schedules them for a later pass on the main
        // thread.
        for (Runnable r : ops) r.run();
        ops.clear();
        return -1;
    }
}
