// Stand-in for androidx.fragment.app.Fragment, written from this app's calls
// (obfuscated lifecycle names: X attach, a0 create, d0 createView, U activityCreated,
// r0 resume, n0 pause, e0 destroy, g0 detach, V activityResult).
package b.n.d;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    public boolean S;
    public Bundle u_2;
    p host;
    c0 fm;
    int state, container;
    String tag;
    View view;
    boolean hidden;

    public m() {
    }

    public p e() {
        return host;
    }

    public Context v() {
        return host;
    }

    public String O(int id) {
        // Before attach, host is null and this throws NullPointerException, where the real
        // fragment throws IllegalStateException.
        return host.getString(id);
    }

    public void M0(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        int who = fm == null ? 0 : fm.list.indexOf(this) + 1;
        // Request codes wider than 16 bits are cut to their low bits here; the real class throws
        // IllegalArgumentException.
        host.startActivityForResult(intent, (who << 16) | (requestCode & 0xffff));
    }

    public void X(Context context) {
        S = true;
    }

    public void a0(Bundle savedInstanceState) {
        S = true;
    }

    public View d0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void U(Bundle savedInstanceState) {
        S = true;
    }

    public void V(int requestCode, int resultCode, Intent data) {
    }

    public void r0() {
        S = true;
    }

    public void n0() {
        S = true;
    }

    public void e0() {
        S = true;
    }

    public void g0() {
        S = true;
    }
}
