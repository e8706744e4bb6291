// Stand-in for Play services Task<T>, written from this app's calls.
package c.c.b.b.l;

public abstract class i_2<T> {
  /** getException() */
  public abstract Exception f();

  /** getResult() */
  public abstract T g();

  /** getResult(Class): throws the task's exception when it is of that type. */
  public abstract <X extends Throwable> T h(Class<X> type) throws X;

  /** isSuccessful() */
  public abstract boolean j();
}
