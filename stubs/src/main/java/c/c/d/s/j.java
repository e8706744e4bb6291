// Stand-in for com.google.firebase.database.FirebaseDatabaseComponent, written from this app's calls.
package c.c.d.s;

import c.c.d.s.y.q;
import java.util.HashMap;
import java.util.Map;

public class j {
    /**
     * Static, so every component shares it, unlike the library's per-component map.
     */
    private static final Map<String, i_2> instances = new HashMap<>();

    public i_2 a(q info) {
        synchronized (instances) {
            i_2 db = instances.get(info.toString());
            if (db == null) {
                db = new i_2(info);
                instances.put(info.toString(), db);
            }
            return db;
        }
    }
}
