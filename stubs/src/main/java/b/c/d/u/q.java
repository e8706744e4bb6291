// Stand-in for FirebaseInstanceIdService (older API), written from this app's calls.
package b.c.d.u;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class q extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
