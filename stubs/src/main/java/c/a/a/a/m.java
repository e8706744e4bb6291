// Stand-in for Play Billing SkuDetailsResponseListener, written from this app's calls.
package c.a.a.a;

import java.util.List;

public interface m {
  void a(g_2 result, List<l> skuDetails);
}
