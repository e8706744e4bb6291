// Stand-in for Google Mobile Ads AdView (banner), written from this app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  /** True once a banner request has been answered (no ad network: an empty banner). */
  public boolean loaded;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** loadAd(AdRequest). */
  public void a(c.c.b.b.a.f_2 request) {
    // No request is sent, nothing is drawn and no listener is told; only the flag is set, on the
    // main thread.
    new Handler(Looper.getMainLooper()).post(() -> loaded = true);
  }
}
