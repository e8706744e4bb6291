// Stand-in for Unity Ads (3.x static API), written from this app's calls.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports every placement ready after initialize and every show as completed, with no ad network
 * or game-id check, unlike Unity Ads, which loads and plays real ads.
 */
public class UnityAds {
  public enum FinishState { ERROR, SKIPPED, COMPLETED }

  public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

  /** The default placement of a Unity game. */
  private static final String DEFAULT_PLACEMENT = "rewardedVideo";
  private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
  private static boolean initialized;

  private static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  public static void addListener(IUnityAdsListener listener) {
    if (listener != null && !listeners.contains(listener)) listeners.add(listener);
  }

  /** Every placement is ready once initialized (no ad network). */
  public static void initialize(Activity activity, String gameId, boolean testMode) {
    post(() -> {
      initialized = true;
      for (IUnityAdsListener l : listeners) l.onUnityAdsReady(DEFAULT_PLACEMENT);
    });
  }

  /** Test hook: forget listeners and initialization (static state outlives a Robolectric test). */
  public static void reset() {
    listeners.clear();
    initialized = false;
  }

  public static boolean isReady(String placementId) {
    return initialized && placementId != null;
  }

  public static void show(Activity activity, String placementId) {
    post(() -> {
      if (!isReady(placementId)) {
        for (IUnityAdsListener l : listeners)
          l.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not ready for " + placementId);
        return;
      }
      for (IUnityAdsListener l : listeners) l.onUnityAdsStart(placementId);
      for (IUnityAdsListener l : listeners) l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    });
  }
}
