// Stand-in for Play Billing ConsumeParams, written from this app's calls.
package c.a.a.a;

public class h_2 {
  /** Purchase token. */
  public String a;

  public h_2(Object unused) {}
}
