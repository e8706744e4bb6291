// Stand-in for Play services GoogleSignInResult, written from this app's calls.
package c.c.b.b.b.e.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
  public final Status o;
  public final GoogleSignInAccount p;

  public b_2(GoogleSignInAccount account, Status status) {
    p = account;
    o = status;
  }
}
