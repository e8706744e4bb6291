// Stand-in for FirebaseMessagingService, written from this app's calls: a delivered MESSAGING_EVENT
// intent becomes a c.c.d.d0.f0 handed to f(..).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import c.c.d.d0.f0;

/**
 * Calls f on the main thread; Firebase delivers messages on a background thread.
 */
public class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

  /** onMessageReceived */
  public void f(f0 message) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
      f(new f0(intent.getExtras()));
    }
    stopSelfResult(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
