// Stand-in for FirebaseDynamicLinks, written from this app's calls.
package c.c.d.u;

import android.content.Intent;
import android.net.Uri;
import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class b_2 {
  private static final b_2 INSTANCE = new c.c.d.u.e.f_2();

  /** The deep link of each short link that a_2 has built, by short link. */
  static final Map<String, Uri> deepLinks = new ConcurrentHashMap<>();

  /** getInstance() */
  public static b_2 a() {
    return INSTANCE;
  }

  /**
   * getDynamicLink(Intent): the deep link behind the intent's link; a link with a query is already
   * the deep link; an unknown short link or no link gives null.
   */
  public i_2<Uri> b(Intent intent) {
    h0<Uri> task = new h0<>();
    Uri link = intent == null ? null : intent.getData();
    Uri deep = link == null ? null : deepLinks.get(link.toString());
    // Any link with a query counts as the deep link, and only short links built in this process
    // resolve; the real call asks the Dynamic Links service instead.
    if (deep == null && link != null && link.isHierarchical() && link.getQuery() != null) deep = link;
    task.k(deep);
    return task;
  }
}
