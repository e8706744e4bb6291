// Stand-in for Play Billing BillingFlowParams (and its Builder), written from this app's calls.
package c.a.a.a;

public class f_2 {
  /** The product to buy. */
  public l a;

  public static a_2 a() {
    return new a_2();
  }

  public static class a_2 {
    private l sku;

    /** setSkuDetails. */
    public a_2 b(l details) {
      sku = details;
      return this;
    }

    /** build(). */
    public f_2 a() {
      f_2 p = new f_2();
      p.a = sku;
      return p;
    }
  }
}
