// Stand-in for Play Billing Purchase (and PurchasesResult), written from this app's calls.
package c.a.a.a;

import java.util.List;
import org.json.JSONObject;

public class j {
  /** The purchase JSON as the store sends it. */
  public final JSONObject c;

  public j(JSONObject json) {
    c = json;
  }

  /** getOrderId(). */
  public String a() {
    return c.optString("orderId");
  }

  /** getPurchaseState(): 1 purchased, 2 pending (store state 4). */
  public int b() {
    return c.optInt("purchaseState") == 4 ? 2 : 1;
  }

  /** getPurchaseTime(). */
  public long c() {
    return c.optLong("purchaseTime");
  }

  /** getPurchaseToken(). */
  public String d() {
    // A missing token gives null here, while the library's getPurchaseToken reads "token" first,
    // then "purchaseToken", and gives an empty string.
    return c.optString("purchaseToken", null);
  }

  /** getSku(). */
  public String e() {
    return c.optString("productId");
  }

  @Override
  public String toString() {
    return "Purchase. Json: " + c;
  }

  /** Purchase.PurchasesResult. */
  public static class a_2 {
    public final List<j> a;
    public final g_2 b;

    public a_2(g_2 result, List<j> purchases) {
      b = result;
      a = purchases;
    }
  }
}
