// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView, written from this app's calls:
// one tappable item per item of its layout attribute menu; a tap or setSelectedItemId reports the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    final Menu menu;
    OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        // There is no item limit here, while the real view rejects a menu of more than five items.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setTag(item);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(v -> select(item));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (menu.size() > 0) mark(menu.getItem(0));
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }

    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) select(item);
    }

    void select(MenuItem item) {
        // Every tap goes to the selected listener, even for the item already selected; the real
        // view sends that case to a reselected listener when one is set.
        if (listener == null || listener.onNavigationItemSelected(item)) mark(item);
    }

    void mark(MenuItem item) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = getChildAt(i).getTag() == item;
            getChildAt(i).setSelected(on);
            // Selection shows only by fading the other tabs, with none of the real view's tinting,
            // label modes or animation.
            getChildAt(i).setAlpha(on ? 1f : 0.6f);
        }
    }
}
