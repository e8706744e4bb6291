// Stand-in for Play Billing ConsumeResponseListener, written from this app's calls.
package c.a.a.a;

public interface i_2 {
  void a(g_2 result, String purchaseToken);
}
