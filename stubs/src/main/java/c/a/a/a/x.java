// Stand-in for Play Billing's internal BillingResult constants, written from this app's calls.
package c.a.a.a;

public class x {
  public static final g_2 a = new g_2(0, "");
  public static final g_2 c = new g_2(-3, "Timeout communicating with service.");
  public static final g_2 e = new g_2(8, "Item is not owned by the user.");
  public static final g_2 g = new g_2(5, "SKU type can't be empty.");
  public static final g_2 i = new g_2(6, "An internal error occurred.");
  public static final g_2 l = new g_2(-1, "Service connection is disconnected.");
}
