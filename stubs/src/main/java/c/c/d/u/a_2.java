// Stand-in for Firebase DynamicLink.Builder, written from this app's calls. The short link is made
// locally: the domain prefix plus a code derived from the deep link ("link"), so the same deep link
// always gives the same short link. Each short link made is kept with its deep link for b_2.b.
package c.c.d.u;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import c.c.b.b.l.h0;
import c.c.b.b.l.i_2;
import c.c.b.b.l.k;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class a_2 {
  public final Bundle c = new Bundle();

  /**
   * The links instance is ignored and no request leaves the device, so the only failure is a
   * missing link or prefix; the real builder can also fail on the service's reply.
   */
  public a_2(c.c.d.u.e.f_2 links) {}

  /** setDomainUriPrefix */
  public a_2 b(String prefix) {
    c.putString("domainUriPrefix", prefix);
    return this;
  }

  /** buildShortDynamicLink(): completes on the main thread. */
  public i_2<d_2> a() {
    h0<d_2> task = new h0<>();
    Uri link = c.getParcelable("link", Uri.class);
    String prefix = c.getString("domainUriPrefix");
    k.a.execute(() -> {
      if (link == null || prefix == null || prefix.isEmpty()) {
        task.l(new IllegalArgumentException("Missing link or domain URI prefix"));
        return;
      }
      Uri shortLink = Uri.parse((prefix.contains("://") ? prefix : "https://" + prefix) + "/" + code(link.toString()));
      b_2.deepLinks.put(shortLink.toString(), link);
      task.k(() -> shortLink);
    });
    return task;
  }

  private static String code(String link) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(link.getBytes(StandardCharsets.UTF_8));
      String s = Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      return s.substring(0, 10);
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
