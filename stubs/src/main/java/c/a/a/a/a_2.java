// Stand-in for Play Billing AcknowledgePurchaseParams, written from this app's calls.
package c.a.a.a;

public class a_2 {
  /** Purchase token. */
  public String a;

  /**
   * The argument is ignored; the token a must be set directly.
   */
  public a_2(Object unused) {}
}
