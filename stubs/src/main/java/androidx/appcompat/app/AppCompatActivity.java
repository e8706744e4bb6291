// Stand-in for androidx.appcompat.app.AppCompatActivity, written from this app's calls:
// the toolbar becomes the framework action bar.
package androidx.appcompat.app;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends b.n.d.p {
    public void setSupportActionBar(Toolbar toolbar) {
        try {
            setActionBar(toolbar);
        } catch (IllegalStateException e) {
            // Logs and goes on, where AppCompat throws.
            Log.w("AppCompatActivity", "window already has an action bar: " + e.getMessage());
        }
    }
}
