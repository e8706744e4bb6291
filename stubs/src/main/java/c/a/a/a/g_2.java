// Stand-in for Play Billing BillingResult, written from this app's calls.
package c.a.a.a;

public class g_2 {
  /** Response code (0 = OK). */
  public final int a;
  /** Debug message. */
  public final String b;

  public g_2(int code, String message) {
    a = code;
    b = message;
  }

  @Override
  public String toString() {
    return "Response Code: " + a + ", Debug Message: " + b;
  }
}
