/*
 * Loads a friend's photo into the row's avatar each time the watched photo value changes. The
 * value is converted to a String, which Picasso fetches, passes through AvatarTransformation and
 * places into avatarIcon. Errors from the watch are ignored.
 */
package app.watch;

import c.c.d.s.b_2;
import c.c.d.s.c_2;
import c.c.d.s.u;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.watch.util.AvatarTransformation;

public class PhotoValueListener implements u {
    public final FriendAdapter.FriendViewHolder holder;
    public final FriendAdapter adapter;

    public PhotoValueListener(FriendAdapter adapter, FriendAdapter.FriendViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void b(b_2 dataSnapshot) {
        String photo = c.c.d.s.y.a1.o.a_2.b(dataSnapshot.a.o_2.getValue(), String.class);
        RequestCreator request = Picasso.with(holder.avatarIcon.getContext()).load(photo);
        request.transform(new AvatarTransformation());
        request.into(holder.avatarIcon, null);
    }

    @Override
    public void a(c_2 databaseError) {

    }
}
