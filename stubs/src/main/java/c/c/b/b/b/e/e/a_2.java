// Stand-in for Play services GoogleSignInClient, written from this app's calls.
package c.c.b.b.b.e.e;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
  public final Context a;
  public final Object d;

  public a_2(Activity activity, GoogleSignInOptions options) {
    a = activity;
    d = options;
  }

  /** Implementation selector: 4 = the plain sign-in intent. */
  public int f() {
    return 4;
  }
}
