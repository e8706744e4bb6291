// Stand-in for the database's ParsedUrl, written from this app's calls.
package c.c.d.s.y.a1;

import c.c.d.s.y.j;
import c.c.d.s.y.q;

public class g_2 {
    public final q a;
    public final j b;

    public g_2(q info, j path) {
        a = info;
        b = path;
    }
}
