// Stand-in for com.google.firebase.database.Transaction.Handler, written from this app's calls.
package c.c.d.s;

public interface s {
    void a(c_2 error, boolean committed, b_2 snapshot);

    t b(l data);
}
