// Stand-in for Google Mobile Ads (older) RewardedVideoAd implementation, written from this app's calls.
package b.c.b.b.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import b.c.b.b.a.c0.c_2;

public class th implements b.c.b.b.a.c0.b_2 {
  private final Handler main = new Handler(Looper.getMainLooper());
  private c_2 listener;
  private boolean loaded;

  /** setRewardedVideoAdListener. */
  public void f(c_2 l) {
    listener = l;
  }

  /** loadAd(adUnitId, AdRequest). */
  public void c(String unitId, b.c.b.b.a.e_2 request) {
    // No ad is fetched: an empty unit id fails with code 1 and any other id loads at once.
    main.post(() -> {
      if (listener == null) return;
      if (TextUtils.isEmpty(unitId)) {
        listener.t0(1);
      } else {
        loaded = true;
        listener.K0();
      }
    });
  }

  /** show(): opened, started, rewarded, closed. */
  public void g() {
    if (!loaded) return;
    loaded = false;
    main.post(() -> {
      if (listener != null) listener.C0();
      if (listener != null) listener.D0();
      if (listener != null) listener.L0(new qh());
      if (listener != null) listener.A0();
    });
  }

  /** destroy(Context): no more callbacks. */
  public void a(Context context) {
    listener = null;
    loaded = false;
  }

  /** pause(Context): nothing plays in the stand-in. */
  public void d(Context context) {}

  /** resume(Context). */
  public void e(Context context) {}
}
