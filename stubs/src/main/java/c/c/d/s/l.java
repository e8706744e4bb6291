// Stand-in for com.google.firebase.database.MutableData, written from this app's calls.
package c.c.d.s;

public class l {
    private o node;

    public l(Object value) {
        node = new o(value);
    }

    public o a() {
        return node;
    }

    public Object b() {
        return node.getValue();
    }

    public void c(Object value) {
        node = new o(c.c.d.s.y.a1.o.a_2.a(value));
    }
}
