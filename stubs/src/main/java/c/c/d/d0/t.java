// Stand-in for FirebaseMessaging's getToken() body (completes the source with the token), written
// from this app's calls.
package c.c.d.d0;

import c.c.b.b.l.j;
import com.google.firebase.messaging.FirebaseMessaging;

public class t implements Runnable {
  private final FirebaseMessaging messaging;
  private final j source;

  public t(FirebaseMessaging messaging, j source) {
    this.messaging = messaging;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    try {
      source.a.k(messaging.a());
    } catch (Exception e) {
      source.a.l(e);
    }
  }
}
