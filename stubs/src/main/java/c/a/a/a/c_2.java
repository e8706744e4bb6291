// Stand-in for Play Billing BillingClient, written from this app's calls.
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {
  /** acknowledgePurchase. */
  public abstract void a(a_2 params, b_2 listener);

  /** consumeAsync. */
  public abstract void b(h_2 params, i_2 listener);

  /** launchBillingFlow. */
  public abstract g_2 c(Activity activity, f_2 params);

  /** queryPurchases(skuType). */
  public abstract j.a_2 d(String type);

  /** startConnection. */
  public abstract void e(e_2 listener);
}
