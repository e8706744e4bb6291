// Stand-in for FirebaseMessaging, written from this app's calls. The registration token is made
// once per install and kept in the app's SharedPreferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import c.c.b.b.l.i_2;
import c.c.b.b.l.k;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Builds the token locally from two random UUIDs and stores it, unlike Firebase, which gets tokens
 * from its servers.
 */
public class FirebaseMessaging {
  /** Instance-id service (getTokenTask()); none here, so tokens come through h and c.c.d.d0.t. */
  public interface a_2 {
    i_2<String> a();
  }

  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  public final a_2 b_4 = null;
  public final Executor h = k.a;

  public static FirebaseMessaging d() {
    return INSTANCE;
  }

  /** The install's token, made on first use. */
  public synchronized String a() throws Exception {
    Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    String token = prefs.getString("token", null);
    if (token == null) {
      token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("token", token).commit();
    }
    return token;
  }
}
