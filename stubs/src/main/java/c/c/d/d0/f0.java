// Stand-in for Firebase RemoteMessage, written from this app's calls: made from the delivered
// intent's extras.
package c.c.d.d0;

import android.os.Bundle;

public class f0 {
  /** RemoteMessage.Notification: a = body, b = title. */
  public static class a_2 {
    public final String a;
    public final String b;

    a_2(String body, String title) {
      a = body;
      b = title;
    }
  }

  public final Bundle a;

  public f0(Bundle extras) {
    a = extras;
  }

  /** getNotification(): null when the message has no notification keys. */
  public a_2 N() {
    boolean any = "1".equals(a.getString("gcm.n.e"));
    // Any key with a notification prefix counts here, where the library requires its "gcm.n.e"
    // flag to be "1".
    for (String key : a.keySet()) any |= key.startsWith("gcm.notification.") || key.startsWith("gcm.n.");
    if (!any) return null;
    return new a_2(get("body"), get("title"));
  }

  private String get(String key) {
    String value = a.getString("gcm.notification." + key);
    return value != null ? value : a.getString("gcm.n." + key);
  }
}
