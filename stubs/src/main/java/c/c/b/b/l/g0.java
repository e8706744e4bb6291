// Stand-in for the Play services registry that ties task listeners to an activity, written from this app's calls.
package c.c.b.b.l;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class g0 implements Application.ActivityLifecycleCallbacks {
  private static final Map<Activity, g0> REGISTRIES = new WeakHashMap<>();
  private final ArrayList<v> listeners = new ArrayList<>();

  public static synchronized g0 j(Activity activity) {
    g0 registry = REGISTRIES.get(activity);
    if (registry == null) {
      registry = new g0();
      REGISTRIES.put(activity, registry);
      activity.registerActivityLifecycleCallbacks(registry);
    }
    return registry;
  }

  public synchronized void k(v listener) {
    listeners.add(listener);
  }

  /** When the activity stops, its listeners are dropped. */
  @Override
  public synchronized void onActivityStopped(Activity activity) {
    for (v listener : listeners) listener.d();
    listeners.clear();
  }

  @Override public void onActivityCreated(Activity activity, Bundle state) {}
  @Override public void onActivityStarted(Activity activity) {}
  @Override public void onActivityResumed(Activity activity) {}
  @Override public void onActivityPaused(Activity activity) {}
  @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
  @Override public void onActivityDestroyed(Activity activity) {}
}
