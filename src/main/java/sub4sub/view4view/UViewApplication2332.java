/*
 * Keeps process-wide static state that other classes read without needing a Context of their own.
 */
package sub4sub.view4view;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

/**
 * The application: holds the context PrefHelper reads preferences through, the one VIP account
 * flag and the invite short link.
 */
public class UViewApplication2332 extends Application {
    public static Context context;
    public static boolean isVipAccount;
    // invite short link, written when the dynamic-link task succeeds
    public static Uri inviteLink;

    @Override
    public void onCreate() {
        // context is set before super.onCreate(), so it holds this Application from the start of
        // startup.
        context = this;
        super.onCreate();
    }
}
