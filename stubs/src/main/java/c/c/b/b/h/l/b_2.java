// Stand-in for the Play Billing helper (logWarn), written from this app's calls.
package c.c.b.b.h.l;

import android.util.Log;

public class b_2 {
  public static void h(String tag, String message) {
    Log.w(tag, message);
  }
}
