// Stand-in for Play services GoogleSignInAccount, written from this app's calls.
package com.google.android.gms.auth.api.signin;

import java.util.HashMap;
import java.util.Map;

public class GoogleSignInAccount {
  /** Accounts by the id tokens handed out, as Google's servers would verify them. */
  private static final Map<String, GoogleSignInAccount> BY_ID_TOKEN = new HashMap<>();

  public final String p;
  public final String q;
  public final String r;
  public final String s;
  public final String t;

  /** id, id token, e-mail, display name, photo URL (may be null). */
  public GoogleSignInAccount(String id, String idToken, String email, String name, String photoUrl) {
    p = id;
    q = idToken;
    r = email;
    s = name;
    t = photoUrl;
    synchronized (BY_ID_TOKEN) {
      // The real class keeps no such table: here each account stays reachable by its id token for
      // the life of the process, and a later account with the same token replaces it.
      BY_ID_TOKEN.put(idToken, this);
    }
  }

  /** The account an id token was issued for, or null. */
  public static GoogleSignInAccount forIdToken(String idToken) {
    synchronized (BY_ID_TOKEN) {
      return BY_ID_TOKEN.get(idToken);
    }
  }
}
