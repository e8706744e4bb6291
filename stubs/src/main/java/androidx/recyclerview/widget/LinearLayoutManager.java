// Stand-in for androidx.recyclerview.widget.LinearLayoutManager, written from this app's calls:
// C1 = setReverseLayout, D1 = setStackFromEnd; the RecyclerView lays its rows out by these.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * An invalid orientation is kept in this stub; the real class throws IllegalArgumentException.
 */
public class LinearLayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    final int orientation;
    boolean reverse, fromEnd;
    RecyclerView rv;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        reverse = reverseLayout;
    }

    public void C1(boolean reverseLayout) {
        reverse = reverseLayout;
        if (rv != null) rv.refresh();
    }

    public void D1(boolean stackFromEnd) {
        fromEnd = stackFromEnd;
        if (rv != null) rv.refresh();
    }
}
