/*
 * Static helpers that build database references for fixed paths: a root reference, the account
 * node, a per-user node under it and children of those. Each call resolves the root again through
 * getRootRef. The user-scoped helpers call a method on getUserRef's result, which is null when
 * getUserId finds no ID, so they then throw a NullPointerException.
 */
package app.util;

import android.text.TextUtils;

import b.b.k.o;

import c.c.d.h_2;
import c.c.d.q.f0.j0;
import c.c.d.q.p;
import c.c.d.s.d_2;
import c.c.d.s.e_2;
import c.c.d.s.i_2;
import c.c.d.s.j;
import c.c.d.s.y.a0;
import c.c.d.s.y.a1.g_2;
import c.c.d.s.y.a1.m;

import com.google.firebase.auth.FirebaseAuth;

public class DatabaseRefs {

    public static e_2 getVipAccountRef() {
        return getUserRef().e("static").e("vipAccount");
    }

    // Resolves the default database URL and builds the root reference of that database
    public static e_2 getRootRef() {
        h_2 app = h_2.c();
        app.a();
        String url = app.c_4.c_4;
        // Without a configured URL, one is built from another configuration value; if that is also
        // null the call fails with an exception naming the missing setting.
        if (url == null) {
            app.a();
            if (app.c_4.g == null) {
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            app.a();
            url = "https://" + app.c_4.g + "-default-rtdb.firebaseio.com";
        }
        i_2 database;
        // Resolution is locked on the database class so concurrent callers do not resolve at the
        // same time; a URL that carries a path beyond the root is rejected.
        synchronized (i_2.class) {
            if (TextUtils.isEmpty(url)) {
                throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            o.f_2.s(app, "Provided FirebaseApp must not be null.");
            app.a();
            j component = app.d.a(j.class);
            o.f_2.s(component, "Firebase Database component is not present.");
            g_2 parsedUrl = m.e(url);
            if (!parsedUrl.b.isEmpty()) {
                throw new d_2("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        synchronized (database) {
            // The connection object is created lazily once per database instance, under that
            // instance's lock so two threads cannot both create it.
            if (database.c == null) {
                database.c = a0.a(database.b, database.a, database);
            }
        }
        return new e_2(database.c, c.c.d.s.y.j.r);
    }
    public static e_2 getAccountRef() {
        return getRootRef().e("account");
    }
    public static e_2 getCampaignsRef() {
        return getUserRef().e("campaigns");
    }
    public static e_2 getRootCampaignsRef() {
        return getRootRef().e("campaigns");
    }
    public static e_2 getLogViewRef() {
        return getRootRef().e("logView");
    }
    public static e_2 getUserRef() {
        // Reads the user ID twice and returns null instead of throwing when no ID is found.
        return getUserId() != null ? getAccountRef().e(getUserId()) : null;
    }
    public static e_2 getViewCoinRef() {
        return getUserRef().e("userdata").e("viewCoin");
    }

    public static String getUserId() {
        String uid = null;
        p user =  FirebaseAuth.getInstance().f;
        if (user != null) {
            uid = ((j0) user).p.o_2;
        }
        return uid;
    }

}
