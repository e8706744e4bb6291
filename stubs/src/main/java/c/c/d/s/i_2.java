// Stand-in for com.google.firebase.database.FirebaseDatabase, written from this app's calls.
// The static test* methods are hooks for tests only (the app never calls them).
package c.c.d.s;

import c.c.d.s.y.j;
import c.c.d.s.y.p;
import c.c.d.s.y.q;
import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final q a;
    public final Object b = null;
    public p c;

    i_2(q info) {
        a = info;
    }

    /** Switches the whole database to "Permission denied" (on) or back to open (off). */
    public static void testDenyAll(boolean on) {
        p.deny(on);
    }

    /** Clears all data and listeners and opens the database again. */
    public static void testReset() {
        p.reset();
    }

    /** The plain stored value at a path such as "account/uid/userdata/viewCoin" (null when absent). */
    public static Object testGet(String path) {
        return p.get(j.r.child(path));
    }

    /** Stores a value at a path as the server would (listeners are told). */
    public static void testPut(String path, Object value) {
        Map<j, Object> change = new LinkedHashMap<>();
        change.put(j.r.child(path), value);
        p.write(change, true);
    }
}
