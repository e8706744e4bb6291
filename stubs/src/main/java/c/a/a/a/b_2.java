// Stand-in for Play Billing AcknowledgePurchaseResponseListener, written from this app's calls.
package c.a.a.a;

public interface b_2 {
  void a(g_2 result);
}
