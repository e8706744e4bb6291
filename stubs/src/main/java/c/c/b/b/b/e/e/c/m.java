// Stand-in for the Play services sign-in helper (sign-in intent and its result), written from this
// app's calls. The sign-in intent is an account picker's; its result intent carries the account in
// the EXTRA_* extras below (a real picker's result carries the e-mail under EXTRA_EMAIL).
package c.c.b.b.b.e.e.c;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import c.c.b.b.b.e.e.b_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class m {
  public static final String EXTRA_ID = "googleSignIn.id";
  public static final String EXTRA_EMAIL = AccountManager.KEY_ACCOUNT_NAME;
  public static final String EXTRA_NAME = "googleSignIn.displayName";
  public static final String EXTRA_PHOTO = "googleSignIn.photoUrl";
  public static final String EXTRA_ID_TOKEN = "googleSignIn.idToken";
  /** Status code of a sign-in the user left without choosing an account. */
  public static final int SIGN_IN_CANCELLED = 12501;

  public static class g {
    public void a(String message) {
      Log.d("GoogleSignInCommon", message);
    }
  }

  public static final g a = new g();

  /** The sign-in intent: pick a Google account. */
  public static Intent a(Context context, GoogleSignInOptions options) {
    return AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null,
        null);
  }

  /** The sign-in result carried by the picker's result intent. */
  public static b_2 b(Intent intent) {
    String id = intent == null ? null : intent.getStringExtra(EXTRA_ID);
    String email = intent == null ? null : intent.getStringExtra(EXTRA_EMAIL);
    // Without an id extra (a real picker's answer), the id is a stable, key-safe digest of the account name.
    if (id == null && email != null)
      id = java.util.UUID.nameUUIDFromBytes(email.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    if (id == null) return new b_2(null, new Status(SIGN_IN_CANCELLED, "Sign in cancelled"));
    String name = intent.getStringExtra(EXTRA_NAME);
    // With no name extra, the display name is the account name's part before "@", where a real
    // sign-in takes it from the Google profile.
    if (name == null && email != null) name = email.split("@")[0];
    String token = intent.getStringExtra(EXTRA_ID_TOKEN);
    // With no token extra, "idtoken." plus the id serves as the token, where a real sign-in
    // returns a token issued by Google.
    if (token == null) token = "idtoken." + id;
    GoogleSignInAccount account =
        new GoogleSignInAccount(id, token, email, name, intent.getStringExtra(EXTRA_PHOTO));
    return new b_2(account, new Status(0, null));
  }
}
