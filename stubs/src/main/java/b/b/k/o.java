// Holder for the merged static helpers f_2 (Play services Preconditions, MobileAds.initialize,
// ApiExceptionUtil.fromStatus); a stand-in written from this app's calls.
package b.b.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.android.gms.common.api.Status;

public class o {
  public static class f_2 {
    /** MobileAds.initialize: reports completion on the main thread. */
    public static void E0(Context context, c.c.b.b.a.y.c_2 listener) {
      // Nothing is initialized; the listener just gets an empty status, while the real SDK reports
      // each adapter's state.
      new Handler(Looper.getMainLooper()).post(() -> listener.a(new c.c.b.b.a.y.b_2() {}));
    }

    /** checkArgument */
    public static void i(boolean condition, Object message) {
      if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    /** ApiExceptionUtil.fromStatus */
    public static c.c.b.b.e.n.b_2 i0(Status status) {
      return new c.c.b.b.e.n.b_2(status);
    }

    /** checkNotEmpty */
    public static String m(String s) {
      if (TextUtils.isEmpty(s)) throw new IllegalArgumentException("Given String is empty or null");
      return s;
    }

    /** checkNotNull with a message */
    public static <T> T s(T ref, Object message) {
      if (ref == null) throw new NullPointerException(String.valueOf(message));
      return ref;
    }

    /** checkNotNull */
    public static <T> T t(T ref) {
      if (ref == null) throw new NullPointerException("null reference");
      return ref;
    }
  }
}
