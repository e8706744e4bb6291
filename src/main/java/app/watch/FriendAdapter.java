/*
 * Lists users by id and shows each user's name and photo live. Filling a row attaches two
 * listeners, to info/name and info/photo of that user under the account reference, and stores both
 * references and listeners on the row's holder. f detaches exactly those pairs, so a holder's
 * fields always describe what is currently attached to it. userIds must be set before rows are
 * filled.
 */
package app.watch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.DatabaseRefs;
import c.c.d.s.e_2;
import c.c.d.s.u;
import sub4sub.view4view.R;

public class FriendAdapter extends RecyclerView.d_2 {
    //if name or photo exist, update it
    public Context context;

    public class FriendViewHolder extends RecyclerView.z {
        public TextView nameText;
        public ImageView avatarIcon;
        /**
         * Set together with the matching listener on each fill, so f can remove the same listener
         * from the same reference.
         */
        public e_2 nameRef;
        public e_2 photoRef;
        public u nameListener;
        public u photoListener;

        public FriendViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtUserName);
            avatarIcon = view.findViewById(R.id.author_icon);

        }
    }

    public FriendActionListener listener;

    public FriendPopupListener friendListener;
    /**
     * Not set by the constructor. a() reports 0 rows while it is null.
     */
    public ArrayList<String> userIds;

    public FriendAdapter(Context context, FriendActionListener listener, FriendPopupListener friendListener) {
        this.context = context;
        this.listener = listener;
        this.friendListener = friendListener;
    }

    @Override
    public RecyclerView.z e(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.invite_referral_itemsggf, viewGroup, false);
        return new FriendViewHolder(view);
    }

    @Override
    public void d(RecyclerView.z viewHolder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;

        // Create name listener and store needed delete info in ViewHolder
        u nameListener = new NameValueListener(this, friendViewHolder);
        // Name and photo are watched as separate values, so each one updates its own view on its
        // own.
        e_2 nameRef = DatabaseRefs.getAccountRef().e(userIds.get(position)).e("info").e("name");
        nameRef.b(nameListener);
        friendViewHolder.nameRef = nameRef;
        friendViewHolder.nameListener = nameListener;

        // Create photo listener and store needed delete info in ViewHolder
        u photoListener = new PhotoValueListener(this, friendViewHolder);
        e_2 photoRef = DatabaseRefs.getAccountRef().e(userIds.get(position)).e("info").e("photo");
        photoRef.b(photoListener);
        friendViewHolder.photoRef = photoRef;
        friendViewHolder.photoListener = photoListener;
    }

    @Override
    public void f(RecyclerView.z viewHolder) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
        // Both listeners are removed so a recycled holder stops receiving updates for its previous
        // user.
        friendViewHolder.photoRef.d(friendViewHolder.photoListener);
        friendViewHolder.nameRef.d(friendViewHolder.nameListener);
    }

    @Override
    public int a() {
        return userIds == null ? 0 : userIds.size();
    }

    public interface FriendActionListener {
    }

    public interface FriendPopupListener {
    }
}
