// Stand-in for Firebase ShortDynamicLink, written from this app's calls.
package c.c.d.u;

import android.net.Uri;

public interface d_2 {
  /** getShortLink() */
  Uri v();
}
