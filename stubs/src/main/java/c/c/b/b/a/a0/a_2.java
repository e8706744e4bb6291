// Stand-in for Google Mobile Ads InterstitialAd, written from this app's calls.
package c.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class a_2 {
  /** True once shown; an interstitial is shown once. */
  public boolean shown;

  /** load(Context, adUnitId, AdRequest, InterstitialAdLoadCallback). */
  public static void a(Context context, String unitId, c.c.b.b.a.f_2 request, b_2 callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(unitId)) callback.a(new c.c.b.b.a.l("Invalid ad unit ID."));
      else callback.b(new a_2());
    });
  }

  /** show(Activity). */
  public void b(Activity activity) {
    // Only marks the ad as shown and displays nothing, where the library opens a full-screen ad.
    shown = true;
  }
}
