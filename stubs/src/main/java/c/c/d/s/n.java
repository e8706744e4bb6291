// Stand-in for com.google.firebase.database.Query, written from this app's calls.
package c.c.d.s;

import c.c.d.s.y.p;
import c.c.d.s.y.t0;

public class n {
    public final p a;
    public final c.c.d.s.y.j b;
    public final c.c.d.s.y.b1.j c_4;
    public final boolean d;

    public n(p repo, c.c.d.s.y.j path, c.c.d.s.y.b1.j params, boolean orderByCalled) {
        a = repo;
        b = path;
        c_4 = params;
        d = orderByCalled;
    }

    public void a(t0 registration) {
        p.add(registration);
    }

    public u b(u listener) {
        a(new t0(a, listener, c()));
        return listener;
    }

    public n c() {
        return this;
    }

    public void d(u listener) {
        p.remove(listener, b);
    }
}
