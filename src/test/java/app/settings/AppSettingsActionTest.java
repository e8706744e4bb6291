/*
 * Robolectric tests for AppSettingsAction, which is built here only through its Parcelable
 * CREATOR: fromParcel either reads a hand-written parcel or round-trips an existing action. After
 * setting context and host, each test calls onClick and checks what the activity was asked to
 * start.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import b.n.d.a_2;
import b.n.d.m;
import b.n.d.p;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import sub4sub.view4view.AppTestBase;

public class AppSettingsActionTest extends AppTestBase {
    static AppSettingsAction fromParcel(AppSettingsAction source) {
        Parcel parcel = Parcel.obtain();
        // With no source, this writes the title, message, positive text, negative text and request
        // code 7 in the order the CREATOR reads them back, as parcelRoundTripAndUnknownHost
        // confirms.
        if (source != null) source.writeToParcel(parcel, 0);
        else {
            for (String s : new String[] {"T", "M", "OK", "No"}) parcel.writeString(s);
            parcel.writeInt(7);
        }
        // This rewinds the parcel so the CREATOR reads from the first written value.
        parcel.setDataPosition(0);
        return AppSettingsAction.CREATOR.createFromParcel(parcel);
    }

    // a click opens this app's details settings for a result from an activity and a fragment host.
    @Test
    public void clickOpensDetailsSettings() {
        p activity = Robolectric.buildActivity(p.class).setup().get();
        AppSettingsAction action = fromParcel(null);
        action.context = activity;
        action.host = activity;
        action.onClick(null, 0);
        ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", r.intent.getAction());
        assertEquals("package:sub4sub.view4view", r.intent.getDataString());
        assertEquals(7, r.requestCode);

        int[] got = {0};
        // The fragment records the request code it receives through V, so the test can see the
        // result reach the fragment host.
        m fragment = new m() {
            @Override
            public void V(int requestCode, int resultCode, Intent data) {
                got[0] = requestCode;
            }
        };
        a_2 tx = new a_2(activity.D());
        tx.d(0, fragment, "f", 1);
        tx.c();
        action.host = fragment;
        action.onClick(null, 0);
        r = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("package:sub4sub.view4view", r.intent.getDataString());
        // Delivering the result of that start must reach the fragment's V with request code 7.
        shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, null);
        assertEquals(7, got[0]);
    }

    // The parcel keeps every field in order; a host of another type starts nothing.
    @Test
    public void parcelRoundTripAndUnknownHost() {
        // Building from a parcel written by an action that was itself built from a parcel checks
        // writeToParcel against the CREATOR.
        AppSettingsAction a = fromParcel(fromParcel(null));
        assertEquals("T", a.title);
        assertEquals("M", a.message);
        assertEquals("OK", a.positiveText);
        assertEquals("No", a.negativeText);
        assertEquals(7, a.requestCode);
        p activity = Robolectric.buildActivity(p.class).setup().get();
        a.context = activity;
        a.host = "other";
        a.onClick(null, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
