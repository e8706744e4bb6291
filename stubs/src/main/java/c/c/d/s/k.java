// Stand-in for the database's IndexedNode type, written from this app's calls (field o_2 = the node).
package c.c.d.s;

public class k {
    public final o o_2;

    public k(o node) {
        o_2 = node;
    }
}
