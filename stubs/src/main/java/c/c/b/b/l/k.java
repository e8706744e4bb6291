// Stand-in for Play services TaskExecutors, written from this app's calls.
package c.c.b.b.l;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class k {
  /** MAIN_THREAD */
  public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
