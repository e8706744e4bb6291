// Stand-in for Google Mobile Ads RewardedAd, written from this app's calls.
package c.c.b.b.a.f0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class b_2 {
  private boolean shown;

  /** load(Context, adUnitId, AdRequest, RewardedAdLoadCallback). */
  public static void a(Context context, String unitId, c.c.b.b.a.f_2 request, c_2 callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(unitId)) callback.a(new c.c.b.b.a.l("Invalid ad unit ID."));
      else callback.b(new b_2());
    });
  }

  /** show(Activity, OnUserEarnedRewardListener); a rewarded ad is shown once. */
  public void b(Activity activity, c.c.b.b.a.q listener) {
    if (shown) return;
    shown = true;
    // Grants the reward at once with no ad displayed, where the library grants it only after the
    // user watches the ad.
    new Handler(Looper.getMainLooper()).post(() -> listener.a(new a_2()));
  }
}
