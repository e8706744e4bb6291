// Stand-in for Play services OnCompleteListener<T>, written from this app's calls.
package c.c.b.b.l;

public interface d_2<T> {
  void a(i_2<T> task);
}
