// Stand-in for the database's ValueEventRegistration, written from this app's calls.
package c.c.d.s.y;

import c.c.d.s.n;
import c.c.d.s.u;

public class t0 {
    final u listener;
    final n query;
    Object last;
    boolean active;

    /**
     * The repo argument is not kept, unlike the real registration, which stores it.
     */
    public t0(p repo, u listener, n query) {
        this.listener = listener;
        this.query = query;
    }
}
