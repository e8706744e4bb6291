// Stand-in for merged static helpers of an older build (MobileAds statics in nested j_2), written from this app's calls.
package a.b.k;

import android.content.Context;

public class m {
  /**
   * Here t0 initializes nothing, unlike MobileAds.initialize.
   */
  public static class j_2 {
    /** MobileAds.getRewardedVideoAdInstance(Context). */
    public static b.c.b.b.a.c0.b_2 n0(Context context) {
      return new b.c.b.b.h.a.th();
    }

    /** MobileAds.initialize(Context, appId): no callback in this API. */
    public static void t0(Context context, String appId) {}
  }
}
