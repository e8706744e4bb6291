// Stand-in for Google Mobile Ads AdRequest (and its Builder), written from this app's calls.
package c.c.b.b.a;

public class f_2 {
  public f_2(a_2 builder) {}

  /** AdRequest.Builder. */
  public static class a_2 {
    public a_2() {}
  }
}
