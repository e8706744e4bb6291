// Stand-in for Play services ApiException, written from this app's calls.
package c.c.b.b.e.n;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
  public final Status a;

  public b_2(Status status) {
    super(status.toString());
    a = status;
  }
}
