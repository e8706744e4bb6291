// Stand-in for FirebaseDynamicLinks, written from this app's calls.
package c.c.d.u;

public abstract class b_2 {
  private static final b_2 INSTANCE = new c.c.d.u.e.f_2();

  /** getInstance() */
  public static b_2 a() {
    return INSTANCE;
  }
}
