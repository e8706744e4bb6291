// Stand-in for com.google.firebase.database.ValueEventListener, written from this app's calls.
package c.c.d.s;

public interface u {
    void a(c_2 error);

    void b(b_2 snapshot);
}
