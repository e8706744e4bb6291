// Stand-in for androidx.recyclerview.widget.RecyclerView, written from this app's calls:
// a scrolling column with one row per adapter item (created, then bound). On every change
// (adapter a.b() = notifyDataSetChanged) the shown rows are recycled (onViewRecycled) and bound again.
// Adapter/d_2 and ViewHolder/z are the real and obfuscated names of the same types.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ScrollView {
    final LinearLayout box;
    final List<ViewHolder> shown = new ArrayList<>();
    Adapter adapter;
    LinearLayoutManager lm;
    boolean busy, again;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        setFillViewport(true);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) {
            for (ViewHolder h : shown) adapter.onViewRecycled(h);
            shown.clear();
            box.removeAllViews();
            adapter.a.views.remove(this);
        }
        adapter = a;
        if (a != null) a.a.views.add(this);
        refresh();
    }

    public void setLayoutManager(LinearLayoutManager m) {
        lm = m;
        // A null manager throws NullPointerException here; the real setLayoutManager accepts null.
        m.rv = this;
        refresh();
    }

    void refresh() {
        if (busy) {
            again = true;
            return;
        }
        busy = true;
        do {
            again = false;
            rebind();
        } while (again);
        busy = false;
    }

    // Every item is created and bound in one pass into a LinearLayout, whereas the real
    // RecyclerView binds only the rows in view as it scrolls.
    void rebind() {
        SparseArray<List<ViewHolder>> pool = new SparseArray<>();
        for (ViewHolder h : shown) {
            adapter.onViewRecycled(h);
            if (pool.get(h.type) == null) pool.put(h.type, new ArrayList<>());
            pool.get(h.type).add(h);
        }
        shown.clear();
        box.removeAllViews();
        if (adapter == null || lm == null) return;
        box.setOrientation(lm.orientation);
        box.setGravity(lm.reverse != lm.fromEnd ? Gravity.BOTTOM : Gravity.TOP);
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            int pos = lm.reverse ? n - 1 - i : i;
            int type = adapter.getItemViewType(pos);
            List<ViewHolder> free = pool.get(type);
            ViewHolder h = free != null && !free.isEmpty() ? free.remove(0) : adapter.onCreateViewHolder(this, type);
            h.type = type;
            h.pos = pos;
            adapter.onBindViewHolder(h, pos);
            box.addView(h.itemView);
            shown.add(h);
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int type, pos = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class z extends ViewHolder {
        public z(View itemView) {
            super(itemView);
        }

        public final int f() {
            return pos;
        }
    }

    // adapter data observable: b() = notifyChanged
    public static class c_3 {
        final List<RecyclerView> views = new ArrayList<>();

        /**
         * Rows are rebound at once inside this call; the real notifyDataSetChanged only marks the
         * data changed and rebinds on the next layout pass.
         */
        public void b() {
            for (RecyclerView v : new ArrayList<>(views)) v.refresh();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final c_3 a = new c_3();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }
    }

    public abstract static class d_2 extends Adapter<z> {
        public abstract int a();

        public abstract z e(ViewGroup parent, int viewType);

        public abstract void d(z holder, int position);

        public void f(z holder) {
        }

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public z onCreateViewHolder(ViewGroup parent, int viewType) {
            return e(parent, viewType);
        }

        @Override
        public void onBindViewHolder(z holder, int position) {
            d(holder, position);
        }

        @Override
        public void onViewRecycled(z holder) {
            f(holder);
        }
    }
}
