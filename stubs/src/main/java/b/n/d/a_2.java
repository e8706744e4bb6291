// Stand-in for androidx.fragment.app.BackStackRecord (what beginTransaction() returns),
// written from this app's calls.
package b.n.d;

public class a_2 extends k0 {
    public a_2(c0 fm) {
        super(fm);
    }
}
