// Stand-in for Play services TaskCompletionSource<T>, written from this app's calls.
package c.c.b.b.l;

public class j<T> {
  public final h0<T> a = new h0<>();
}
