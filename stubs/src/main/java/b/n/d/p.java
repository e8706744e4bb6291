// Stand-in for androidx.fragment.app.FragmentActivity, written from this app's calls:
// a real Activity that hosts b.n.d.m fragments and passes its lifecycle and results on to them.
package b.n.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class p extends Activity {
    int state;
    c0 fm;

    public c0 D() {
        if (fm == null) fm = new c0(this);
        return fm;
    }

    void go(int s) {
        state = s;
        if (fm != null) fm.moveAll(s);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        go(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        go(2);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        go(3);
    }

    /**
     * There is no onStop step, so stopped fragments stay at 2, unlike the real activity, which
     * moves them back to created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        go(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        go(0);
    }

    // A request made by a fragment carries (index + 1) in its upper 16 bits.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int who = requestCode >> 16;
        if (who > 0 && fm != null && who <= fm.list.size()) {
            fm.list.get(who - 1).V(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
