/*
 * Opens the system app-details settings screen for this app's own package when a dialog button is
 * clicked, and starts it for a result through the host that is set: an Activity, an m or a
 * Fragment. The four strings and the request code go through a Parcel. host, context and listener
 * are not written to the Parcel, so they must be set after unparceling and before onClick runs.
 */
package app.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import b.n.d.m;

public class AppSettingsAction
        implements DialogInterface.OnClickListener, Parcelable
{

    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final int requestCode;
    public Object host;
    public Context context;
    public DialogInterface.OnClickListener listener;
    public static final Parcelable.Creator<AppSettingsAction> CREATOR = new Creator() {


        public AppSettingsAction createFromParcel(Parcel parcel)
        {
            return new AppSettingsAction(parcel);
        }


        public AppSettingsAction[] newArray(int size)
        {
            return new AppSettingsAction[size];
        }

    }
;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing either method alone
     * shifts every later value.
     */
    public AppSettingsAction(Parcel parcel) {
        title = parcel.readString();
        message = parcel.readString();
        positiveText = parcel.readString();
        negativeText = parcel.readString();
        requestCode = parcel.readInt();
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // context must be non-null here. Only its package name is used, as the "package" URI that
        // selects this app's details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // If host is none of the three checked types, the click starts nothing. The result returns
        // to the host under requestCode.
        if (host instanceof Activity)
            ((Activity)host).startActivityForResult(intent, requestCode);
        else
        if (host instanceof m)
            ((m)host).startActivityForResult(intent, requestCode);
        else
        if (host instanceof Fragment)
            ((Fragment)host).startActivityForResult(intent, requestCode);
    }

    public int describeContents() {
        return 0;

    }


    /**
     * The write order must mirror the Parcel constructor: four strings, then the int request code.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(positiveText);
        parcel.writeString(negativeText);
        parcel.writeInt(requestCode);
    }

}
