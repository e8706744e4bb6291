// Stand-in for Play services GoogleSignInOptions, written from this app's calls.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import c.c.b.b.b.e.e.c.a_2;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
  public static final Scope A = new Scope("email");
  public static final Scope B = new Scope("openid");
  public static final Scope C = new Scope("https://www.googleapis.com/auth/games_lite");
  public static final Scope D = new Scope("https://www.googleapis.com/auth/games");
  /** DEFAULT_SIGN_IN: id and profile. */
  public static final GoogleSignInOptions y = new GoogleSignInOptions(3,
      new ArrayList<>(Arrays.asList(B, new Scope("profile"))), null, false, false, false, null, null,
      new HashMap<>(), null);

  public final int o;
  public final ArrayList<Scope> p;
  public final Account q;
  public final boolean r;
  public final boolean s;
  public final boolean t;
  public final String u;
  public final String v;
  public final ArrayList<a_2> w;
  public final String x;

  public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
      boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
      String hostedDomain, Map<Integer, a_2> extensions, String logSessionId) {
    o = version;
    p = scopes;
    q = account;
    r = idTokenRequested;
    s = serverAuthCodeRequested;
    t = forceCodeForRefreshToken;
    u = serverClientId;
    v = hostedDomain;
    w = new ArrayList<>(extensions.values());
    x = logSessionId;
  }

  /** Extensions keyed by their position. */
  public static Map<Integer, a_2> Q(List<a_2> extensions) {
    // Keyed by list position in this stub, while the real class keys each extension by its type.
    HashMap<Integer, a_2> map = new HashMap<>();
    for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
    return map;
  }
}
