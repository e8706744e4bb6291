// Stand-in for androidx.core.app.NotificationCompat.Builder, written from this app's calls:
// builds a real Notification on its channel (v.icon = small icon, g = content intent).
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i_2 {
    public PendingIntent g;
    public Notification v = new Notification();
    final Context context;
    final String channel;
    CharSequence title, text;
    boolean autoCancel;
    Uri sound;

    public i_2(Context context, String channelId) {
        this.context = context;
        channel = channelId;
        v.when = System.currentTimeMillis();
    }

    public i_2 c(boolean b) {
        autoCancel = b;
        return this;
    }

    public i_2 d(CharSequence s) {
        text = s;
        return this;
    }

    public i_2 e(CharSequence s) {
        title = s;
        return this;
    }

    @SuppressWarnings("deprecation")
    public i_2 g(Uri u) {
        sound = u;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        // Only icon and when are taken from v; the real builder also carries v's other fields,
        // such as flags and defaults, into the notification.
        Notification.Builder b = new Notification.Builder(context, channel)
                .setSmallIcon(v.icon).setWhen(v.when).setContentTitle(title).setContentText(text)
                .setAutoCancel(autoCancel).setContentIntent(g);
        if (sound != null) b.setSound(sound);
        return b.build();
    }
}
