// Stand-in for the database's QueryParams, written from this app's calls (a = limit, b = which end it keeps).
package c.c.d.s.y.b1;

public class j {
    public Integer a;
    public a_2 b;

    public j a() {
        j copy = new j();
        copy.a = a;
        copy.b = b;
        return copy;
    }

    public boolean d() {
        return a != null;
    }

    public enum a_2 {
        LEFT, RIGHT
    }
}
