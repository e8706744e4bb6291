// Stand-in for com.squareup.picasso.Picasso (obfuscated name), written from this app's calls:
// d() = get(), e(path) = load(path); the requests hand on to the real Picasso (see c.d.a.y).
package c.d.a;

import android.net.Uri;

public class u {
    static final u INSTANCE = new u();

    public static u d() {
        return INSTANCE;
    }

    public y e(String path) {
        return new y(this, path == null || path.trim().isEmpty() ? null : Uri.parse(path), 0);
    }
}
