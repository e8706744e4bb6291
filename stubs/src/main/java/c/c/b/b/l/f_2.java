// Stand-in for Play services OnSuccessListener<T>, written from this app's calls.
package c.c.b.b.l;

public interface f_2<T> {
  void b(T result);
}
