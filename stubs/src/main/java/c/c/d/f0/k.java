// Stand-in for FirebaseRemoteConfig, written from this app's calls: the server's values come from
// the class-path file remote_config.properties; a missing key gives 0.
package c.c.d.f0;

import java.io.InputStream;
import java.util.Properties;

public class k {
  private static k instance;
  private final Properties values = new Properties();

  public static synchronized k b() {
    if (instance == null) {
      instance = new k();
      try (InputStream in = k.class.getClassLoader().getResourceAsStream("remote_config.properties")) {
        if (in != null) instance.values.load(in);
      } catch (java.io.IOException e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
  }

  /** getLong */
  public long c(String key) {
    try {
      return Long.parseLong(values.getProperty(key, "0").trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
