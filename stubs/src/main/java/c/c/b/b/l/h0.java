// Stand-in for the Play services Task implementation, written from this app's calls.
package c.c.b.b.l;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class h0<T> extends i_2<T> {
  /** Listener queue: a(v) enqueues, the task hands the queue out when it is complete. */
  public static final class a_2 {
    private final ArrayDeque<v> queue = new ArrayDeque<>();

    public synchronized void a(v listener) {
      queue.add(listener);
    }

    synchronized v poll() {
      return queue.poll();
    }
  }

  public final a_2 b_4 = new a_2();
  private boolean complete;
  private T result;
  private Exception exception;

  @Override
  public synchronized Exception f() {
    return exception;
  }

  @Override
  public synchronized T g() {
    if (!complete) throw new IllegalStateException("Task is not yet complete");
    // Wraps the failure in a plain RuntimeException, where the library throws its
    // RuntimeExecutionException subclass.
    if (exception != null) throw new RuntimeException(exception);
    return result;
  }

  @Override
  public synchronized <X extends Throwable> T h(Class<X> type) throws X {
    if (type.isInstance(exception)) throw type.cast(exception);
    return g();
  }

  @Override
  public synchronized boolean j() {
    return complete && exception == null;
  }

  /** addOnSuccessListener(Executor, OnSuccessListener) */
  @SuppressWarnings("unchecked")
  public i_2<T> c(Executor executor, f_2 listener) {
    b_4.a(new v(executor, task -> {
      if (task.j()) listener.b(task.g());
    }));
    o();
    return this;
  }

  /** Completes the task with a result; false when it was already complete. */
  public boolean k(T value) {
    synchronized (this) {
      if (complete) return false;
      complete = true;
      result = value;
    }
    o();
    return true;
  }

  /** Completes the task with an exception; false when it was already complete. */
  public boolean l(Exception e) {
    synchronized (this) {
      if (complete) return false;
      complete = true;
      exception = e;
    }
    o();
    return true;
  }

  /** Hands every queued listener to its executor once the task is complete. */
  public void o() {
    synchronized (this) {
      if (!complete) return;
    }
    for (v listener = b_4.poll(); listener != null; listener = b_4.poll()) listener.c(this);
  }
}
