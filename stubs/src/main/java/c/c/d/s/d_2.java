// Stand-in for com.google.firebase.database.DatabaseException, written from this app's calls.
package c.c.d.s;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
