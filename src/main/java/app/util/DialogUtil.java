/*
 * Static screen helpers: a connectivity check that treats a missing service or no active network
 * as offline, and a one-button message dialog whose OK just closes it.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DialogUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // context must be an activity
    public static void showDialog(Context context, String title, String message) {
        // The dialog is shown straight away and not returned, so callers keep no handle to it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
