// Stand-in for com.google.firebase.database.DatabaseError, written from this app's calls.
package c.c.d.s;

public class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + b;
    }
}
