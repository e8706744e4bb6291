// Stand-in for the database's Node type (com.google.firebase.database.snapshot.Node), written from this app's calls.
package c.c.d.s;

public class o {
    private final Object value;

    public o(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
