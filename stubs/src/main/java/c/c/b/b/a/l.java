// Stand-in for Google Mobile Ads LoadAdError, written from this app's calls.
package c.c.b.b.a;

public class l {
  /** Error message. */
  public final String b;

  public l(String message) {
    b = message;
  }
}
