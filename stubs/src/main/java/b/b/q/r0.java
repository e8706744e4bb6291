// Stand-in for androidx.appcompat.widget.PopupMenu, written from this app's calls: hands on to
// android.widget.PopupMenu (a context, b_4 menu, d popup helper whose f() shows it, e item listener).
package b.b.q;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class r0 {
    public final Context a;
    public final Menu b_4;
    public final c_3 d;
    public b_2 e;
    final PopupMenu popup;

    public r0(Context context, View anchor) {
        a = context;
        popup = new PopupMenu(context, anchor);
        b_4 = popup.getMenu();
        d = new c_3();
        popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
    }

    public interface b_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    // the popup helper
    public class c_3 {
        /**
         * Always reports true; the real helper returns false when the popup has no anchor view.
         */
        public boolean f() {
            popup.show();
            return true;
        }
    }
}
