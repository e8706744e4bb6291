// Stand-in for Google Mobile Ads (older) AdRequest and its Builder, written from this app's calls.
package b.c.b.b.a;

public class e_2 {
  public static class a_2 {
    public a_2() {}

    /** build(). */
    public e_2 a() {
      return new e_2();
    }
  }
}
