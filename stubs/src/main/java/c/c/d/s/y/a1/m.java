// Stand-in for the database's Utilities (parseUrl), written from this app's calls.
package c.c.d.s.y.a1;

import c.c.d.s.d_2;
import c.c.d.s.y.j;
import c.c.d.s.y.q;
import java.net.URI;

public class m {
    public static g_2 e(String url) {
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            if (uri.getScheme() == null || host == null) {
                throw new d_2("Invalid Firebase Database url specified: " + url);
            }
            String namespace = host.split("\\.")[0];
            String query = uri.getQuery();
            if (query != null && query.startsWith("ns=")) {
                namespace = query.substring(3);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new g_2(new q(host.toLowerCase(), namespace.toLowerCase(), "https".equals(uri.getScheme())), j.r.child(path));
        } catch (java.net.URISyntaxException e) {
            throw new d_2("Invalid Firebase Database url specified: " + url);
        }
    }
}
