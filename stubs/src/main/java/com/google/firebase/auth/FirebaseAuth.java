// Stand-in for FirebaseAuth, written from this app's calls. The signed-in user lives as long as the
// process; signIn/signOut are test hooks.
package com.google.firebase.auth;

import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;
import c.c.b.b.l.k;
import c.c.d.q.f0.g0;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.q.s;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Signs in with no network call: the credential's id token alone picks the account, unlike
 * Firebase, which verifies credentials with its servers.
 */
public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  /** currentUser: null or a j0. */
  public volatile p f;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  /** signInWithCredential: signs in the Google account the credential's id token was issued for. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public i_2 c(s credential) {
    h0<Object> task = new h0<>();
    k.a.execute(() -> {
      GoogleSignInAccount account = credential.a == null ? null : GoogleSignInAccount.forIdToken(credential.a);
      if (account == null) {
        task.l(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        return;
      }
      j0 user = new j0(new g0(account.p, account.s, account.r, account.t));
      f = user;
      task.k(user);
    });
    return task;
  }

  /** Test hook: signs a user in at once. */
  public static void signIn(String uid, String name, String email, String photoUrl) {
    INSTANCE.f = new j0(new g0(uid, name, email, photoUrl));
  }

  /** Test hook: signs the user out. */
  public static void signOut() {
    INSTANCE.f = null;
  }
}
