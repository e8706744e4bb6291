// Stand-in for Play Billing SkuDetails, written from this app's calls.
package c.a.a.a;

import org.json.JSONObject;

public class l {
  /** {"productId", "type", "price"}. */
  public final JSONObject b;

  public l(JSONObject json) {
    b = json;
  }

  /** getSku(). */
  public String a() {
    return b.optString("productId");
  }

  @Override
  public String toString() {
    return "SkuDetails: " + b;
  }
}
