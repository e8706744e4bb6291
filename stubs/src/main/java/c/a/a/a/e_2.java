// Stand-in for Play Billing BillingClientStateListener, written from this app's calls.
package c.a.a.a;

public interface e_2 {
  /** onBillingSetupFinished. */
  void a(g_2 result);

  /** onBillingServiceDisconnected. */
  void b();
}
