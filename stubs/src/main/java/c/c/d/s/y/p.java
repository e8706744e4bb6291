// Stand-in for the database's Repo, written from this app's calls. Since no server can be reached, this class
// is the server itself: one tree of plain values in memory shared by every reference in the process, the value
// listeners on it, and transactions. Nothing connects anywhere.
package c.c.d.s.y;

import android.os.Handler;
import android.os.Looper;
import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.e_2;
import c.c.d.s.l;
import c.c.d.s.n;
import c.c.d.s.s;
import c.c.d.s.t;
import c.c.d.s.u;
import c.c.d.s.y.a1.o.a_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class p {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static Object root;
    private static final List<t0> registrations = new ArrayList<>();
    private static boolean denied;
    private static long lastPushTime;
    private static long pushCounter = new Random().nextLong() >>> 8;

    final q info;

    p(q info) {
        this.info = info;
    }

    /** A map whose keys sort as the database sorts them: 32-bit integer keys by value first, then strings. */
    public static TreeMap<String, Object> newMap() {
        return new TreeMap<>(p::compareKeys);
    }

    static int compareKeys(String x, String y) {
        Integer a = asInt(x);
        Integer b = asInt(y);
        if (a != null && b != null) {
            return a.compareTo(b);
        }
        return a != null ? -1 : b != null ? 1 : x.compareTo(y);
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static c_2 deniedError() {
        return new c_2(-3, "Permission denied");
    }

    /** Push key: 8 characters of time then 12 of a counter, so keys are unique and sort in creation order. */
    public static synchronized String pushId() {
        long time = Math.max(System.currentTimeMillis(), lastPushTime);
        lastPushTime = time;
        long count = ++pushCounter;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, time >>>= 6) {
            id[i] = PUSH_CHARS.charAt((int) (time & 63));
        }
        for (int i = 19; i >= 8; i--, count >>>= 6) {
            id[i] = PUSH_CHARS.charAt((int) (count & 63));
        }
        return new String(id);
    }

    /** A copy of the value at a path, or null. */
    public static synchronized Object get(j path) {
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> map = newMap();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            map.put((String) e.getKey(), copy(e.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? (TreeMap<String, Object>) node : newMap();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Writes values (plain or beans) at paths, unless access is denied; asServer writes anyway. */
    public static synchronized c_2 write(Map<j, Object> changes, boolean asServer) {
        if (denied && !asServer) {
            return deniedError();
        }
        for (Map.Entry<j, Object> e : changes.entrySet()) {
            root = put(root, e.getKey().keys, 0, a_2.a(e.getValue()));
        }
        fire();
        return null;
    }

    public static void transact(e_2 ref, s handler) {
        c_2 error = null;
        boolean committed = false;
        Object current;
        synchronized (p.class) {
            if (denied) {
                error = deniedError();
            } else {
                try {
                    // The handler runs once, on the calling thread, with the class lock held; the
                    // real database may call it several times, on its own thread, when the data
                    // changes underneath it.
                    t result = handler.b(new l(get(ref.b)));
                    if (result != null && result.a) {
                        root = put(root, ref.b.keys, 0, a_2.a(result.b.getValue()));
                        fire();
                        committed = true;
                    }
                } catch (RuntimeException ex) {
                    error = new c_2(-11, "User code called from the Firebase Database runloop threw an exception:\n" + ex);
                }
            }
            current = get(ref.b);
        }
        final c_2 err = error;
        final boolean done = committed;
        final b_2 snapshot = err == null ? new b_2(ref.f(), current) : null;
        post(() -> handler.a(err, done, snapshot));
    }

    private static Object view(n query) {
        Object value = get(query.b);
        Integer limit = query.c_4.a;
        if (limit != null && value instanceof TreeMap) {
            TreeMap<?, ?> map = (TreeMap<?, ?>) value;
            while (map.size() > limit) {
                // Only key order counts: the limit drops the lowest or highest keys, with no
                // ordering by child, value or priority as the real query allows.
                if (query.c_4.b == c.c.d.s.y.b1.j.a_2.RIGHT) {
                    map.pollFirstEntry();
                } else {
                    map.pollLastEntry();
                }
            }
        }
        return value;
    }

    private static void deliver(t0 r, Object value) {
        b_2 snapshot = new b_2(r.query.b.key(), copy(value));
        post(() -> {
            if (r.active) {
                r.listener.b(snapshot);
            }
        });
    }

    private static void fire() {
        for (t0 r : registrations) {
            Object value = view(r.query);
            if (!Objects.equals(value, r.last)) {
                r.last = value;
                deliver(r, value);
            }
        }
    }

    private static void cancel(t0 r) {
        r.active = false;
        c_2 error = deniedError();
        post(() -> r.listener.a(error));
    }

    public static synchronized void add(t0 r) {
        if (denied) {
            cancel(r);
            return;
        }
        r.active = true;
        registrations.add(r);
        r.last = view(r.query);
        deliver(r, r.last);
    }

    public static synchronized void remove(u listener, j path) {
        for (Iterator<t0> it = registrations.iterator(); it.hasNext(); ) {
            t0 r = it.next();
            if (r.listener == listener && r.query.b.equals(path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Test hook: when on, every read and write is refused with "Permission denied"; listeners are cancelled. */
    public static synchronized void deny(boolean on) {
        denied = on;
        if (on) {
            for (t0 r : registrations) {
                cancel(r);
            }
            registrations.clear();
        }
    }

    /** Test hook: drops all data and listeners and opens access again. */
    public static synchronized void reset() {
        for (t0 r : registrations) {
            r.active = false;
        }
        registrations.clear();
        root = null;
        denied = false;
    }
}
