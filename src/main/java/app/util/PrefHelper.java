/*
 * Static wrappers that read and write boolean and string values in the app's default
 * SharedPreferences, fetched on each call through the context held by UViewApplication2332.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import sub4sub.view4view.UViewApplication2332;

//Helper class for sharedpreference
public class PrefHelper {

    public static boolean readBoolean(String key, boolean defValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context);
        return pref.getBoolean(key, defValue);
    }

    public static void writeBoolean(String key, boolean value) {
        SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context).edit();
        spe.putBoolean(key, value);
        // apply saves asynchronously, so the call returns before the write reaches disk; a read
        // right after still sees the new value in memory.
        spe.apply();
    }

    public static String readString(String key, String defValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context);
        return pref.getString(key, defValue);
    }

    public static void writeString(String key,String value) {
        SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(UViewApplication2332.context).edit();
        spe.putString(key, value);
        spe.apply();
    }
}
