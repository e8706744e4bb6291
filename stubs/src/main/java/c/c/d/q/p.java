// Stand-in for FirebaseUser, written from this app's calls.
package c.c.d.q;

import android.net.Uri;

public abstract class p {
  /** getPhotoUrl() */
  public abstract Uri N();
}
