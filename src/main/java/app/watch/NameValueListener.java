/*
 * Writes a friend's name into the row each time the watched name value changes. The value is
 * converted to a String and set directly on nameText. Errors from the watch are ignored.
 */
package app.watch;

import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.u;

public class NameValueListener implements u {
    public final FriendAdapter.FriendViewHolder holder;
    public final FriendAdapter adapter;

    public NameValueListener(FriendAdapter adapter, FriendAdapter.FriendViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void b(b_2 dataSnapshot) {
        String name = c.c.d.s.y.a1.o.a_2.b(dataSnapshot.a.o_2.getValue(), String.class);
        holder.nameText.setText(name);
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
