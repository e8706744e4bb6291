/*
 * Takes a Uri from the result object and stores it in UViewApplication2332.inviteLink for the
 * whole app. When the Uri is not null, it is also shown in the invite screen's text field.
 */
package app.watch;

import android.net.Uri;

import c.c.b.b.l.f_2;
import c.c.d.u.d_2;

import sub4sub.view4view.InviteFriendActivity12211221;
import sub4sub.view4view.UViewApplication2332;

public class InviteLinkSuccessListener implements f_2 {
    public final InviteFriendActivity12211221 activity;

    public InviteLinkSuccessListener(InviteFriendActivity12211221 activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object obj) {
        Uri uri = ((d_2) obj).v();
        UViewApplication2332.inviteLink = uri;
        if (uri != null)
            activity.inviteLinkText.setText(uri.toString());
    }
}
