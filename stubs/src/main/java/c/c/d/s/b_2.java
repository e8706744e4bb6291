// Stand-in for com.google.firebase.database.DataSnapshot, written from this app's calls.
package c.c.d.s;

public class b_2 {
    public final k a;
    private final String key;

    public b_2(String key, Object value) {
        this.key = key;
        a = new k(new o(value));
    }

    public boolean a() {
        return a.o_2.getValue() != null;
    }

    public Iterable<b_2> b() {
        return new b_2$a(this);
    }

    public String c() {
        return key;
    }

    public Object d() {
        return a.o_2.getValue();
    }
}
