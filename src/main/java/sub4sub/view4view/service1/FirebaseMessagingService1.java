package sub4sub.view4view.service1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import b.i.e.i_2;

import c.c.d.d0.f0;

import com.google.firebase.messaging.FirebaseMessagingService;

import sub4sub.view4view.MainActivity12231;
import sub4sub.view4view.R;

public class FirebaseMessagingService1 extends FirebaseMessagingService {
    // Shows a notification for each incoming message
    @Override
    public void f(f0 remoteMessage) {
        // A message with nothing returned by N() still produces a notification, using this fixed
        // fallback text as its body.
        String body = remoteMessage.N() != null ? remoteMessage.N().a : "UView new message";

        /* Create an Intent for the activity you want to start */
        Intent resultIntent = new Intent(this, MainActivity12231.class);
        // If the activity is already in the task, the activities above it are finished instead of
        // a new copy being stacked on top.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        /* Create the PendingIntent */
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT
                );
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the one created below, or the notification will not show on
        // API 26 and later.
        i_2 mNotificationBuilder = new i_2(this, "fcm_default_channel");
        mNotificationBuilder.v.icon = R.mipmap.ic_launcher;
        mNotificationBuilder.e(getString(R.string.app_namesd));
        mNotificationBuilder.d(body);
        mNotificationBuilder.c(true); // L'utilisateur peut supprimer la notification
        mNotificationBuilder.g(defaultSoundUri); //son de la notification
        mNotificationBuilder.g = resultPendingIntent; //association de l'intent
        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one with an existing id does nothing new, so
        // it is safe to repeat per message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String default_notification_channel_id = "fcm_default_channel";
            NotificationChannel channel = new NotificationChannel(default_notification_channel_id,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotifyMgr.createNotificationChannel(channel);
        }
        //fait pour construit la notification et l'envoyer avec un id (pour la retrouver si besoin)
        mNotifyMgr.notify(0, mNotificationBuilder.a());
    }
}
