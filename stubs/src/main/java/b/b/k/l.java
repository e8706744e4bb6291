// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated name), written from this app's calls:
// M = setSupportActionBar, L = onSupportNavigateUp (the action bar's up action), D = getSupportFragmentManager.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class l extends AppCompatActivity {
    public void M(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public boolean L() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return L();
    }
}
