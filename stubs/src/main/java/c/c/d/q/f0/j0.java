// Stand-in for Firebase's FirebaseUser implementation, written from this app's calls.
package c.c.d.q.f0;

import android.net.Uri;

public class j0 extends c.c.d.q.p {
  public final g0 p;

  public j0(g0 info) {
    p = info;
  }

  @Override
  public Uri N() {
    return p.u == null ? null : Uri.parse(p.u);
  }
}
