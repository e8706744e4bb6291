// Stand-in for the Play services wrapper that runs an OnCompleteListener on an Executor, written from this app's calls.
package c.c.b.b.l;

import java.util.concurrent.Executor;

public class v {
  private final Executor executor;
  private d_2 listener;

  public v(Executor executor, d_2 listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @SuppressWarnings("unchecked")
  void c(i_2 task) {
    executor.execute(() -> {
      d_2 l;
      synchronized (this) {
        l = listener;
      }
      if (l != null) l.a(task);
    });
  }

  /** Drops the listener (the activity it was tied to has stopped). */
  synchronized void d() {
    listener = null;
  }
}
