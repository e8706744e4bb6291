// Stand-in for com.google.android.material.navigation.NavigationView, written from this app's calls:
// inflates its layout attributes headerLayout (into u.p_2) and menu (one tappable row per item).
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    public final a_3 u = new a_3();
    OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    // the menu presenter; p_2 holds the header views
    public static class a_3 {
        public LinearLayout p_2;
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        u.p_2 = new LinearLayout(context);
        u.p_2.setOrientation(LinearLayout.VERTICAL);
        list.addView(u.p_2);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        addView(scroll);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (res == 0) continue;
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(res, u.p_2, true);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                Menu menu = new PopupMenu(context, this).getMenu();
                new MenuInflater(context).inflate(res, menu);
                addItems(list, menu);
            }
        }
    }

    void addItems(LinearLayout list, Menu menu) {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding((int) (32 * dp));
            row.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
            list.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * dp));
            // A submenu's title becomes a plain row that takes no clicks, and its items follow at
            // the same level, without the real view's subheader styling.
            if (item.hasSubMenu()) {
                addItems(list, item.getSubMenu());
            } else {
                row.setOnClickListener(v -> {
                    // The listener's result is ignored and no row is ever marked checked; the real
                    // view checks the item when it is checkable and the listener returns true.
                    if (listener != null) listener.onNavigationItemSelected(item);
                });
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        listener = l;
    }
}
