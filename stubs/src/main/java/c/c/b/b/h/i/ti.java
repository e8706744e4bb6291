// Stand-in for merged static helpers (Play services Tasks.forResult/forException, Firebase database
// PriorityUtilities.parsePriority), written from this app's calls.
package c.c.b.b.h.i;

import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;

public class ti {
  /** parsePriority(path, null): no priority; null, typed as whatever the caller's parameter is. */
  public static <N> N S(Object path, Object priority) {
    // Ignores both arguments and returns null, where the library returns a priority node.
    return null;
  }

  /** Tasks.forException */
  public static <T> i_2<T> u(Exception e) {
    h0<T> task = new h0<>();
    task.l(e);
    return task;
  }

  /** Tasks.forResult */
  public static <T> i_2<T> v(T result) {
    h0<T> task = new h0<>();
    task.k(result);
    return task;
  }
}
