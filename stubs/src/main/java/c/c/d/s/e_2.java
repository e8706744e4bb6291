// Stand-in for com.google.firebase.database.DatabaseReference, written from this app's calls.
package c.c.d.s;

import c.c.d.s.y.p;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 extends n {
    public e_2(p repo, c.c.d.s.y.j path) {
        super(repo, path, new c.c.d.s.y.b1.j(), false);
    }

    public e_2 e(String path) {
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        // The path's characters are not checked here, where the library throws DatabaseException
        // for invalid ones.
        return new e_2(a, b.child(path));
    }

    public String f() {
        return b.key();
    }

    public e_2 g() {
        return e(p.pushId());
    }

    public Object h() {
        return j(null);
    }

    public void i(s handler) {
        p.transact(this, handler);
    }

    public Object j(Object value) {
        return k(value, null, null);
    }

    public Object k(Object value, Object priority, b_2 listener) {
        Map<c.c.d.s.y.j, Object> change = new LinkedHashMap<>();
        change.put(b, value);
        return save(change, listener);
    }

    public Object l(Map<String, Object> values, b_2 listener) {
        Map<c.c.d.s.y.j, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            changes.put(b.child(e.getKey()), e.getValue());
        }
        return save(changes, listener);
    }

    private Object save(Map<c.c.d.s.y.j, Object> changes, b_2 listener) {
        c_2 error = p.write(changes, false);
        if (listener != null) {
            p.post(() -> listener.a(error, this));
        }
        // Always returns null, where the library returns a Task for the write.
        return null;
    }

    public interface b_2 {
        void a(c_2 error, e_2 ref);
    }
}
