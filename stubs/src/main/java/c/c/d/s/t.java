// Stand-in for com.google.firebase.database.Transaction.Result, written from this app's calls.
package c.c.d.s;

public class t {
    public final boolean a;
    public final o b;

    public t(boolean success, o data, Object unused) {
        a = success;
        b = data;
    }
}
