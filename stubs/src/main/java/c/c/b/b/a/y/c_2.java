// Stand-in for Google Mobile Ads OnInitializationCompleteListener, written from this app's calls.
package c.c.b.b.a.y;

public interface c_2 {
  void a(b_2 status);
}
