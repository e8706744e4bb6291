// Stand-in for Play Billing BillingClientImpl, written from this app's calls. No store is reached:
// the catalogue is empty and nothing is owned unless a test calls addProduct / purchase.
package c.a.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 extends c_2 {
  /**
   * Catalogue and owned purchases are static, so every client in the process shares one store.
   */
  private static final Map<String, l> catalogue = new LinkedHashMap<>();
  private static final List<j> owned = new ArrayList<>();
  /** The client that last connected or launched a purchase: it gets the store's updates. */
  private static d_2 current;

  private final k purchasesListener;
  private boolean ready;

  /**
   * Both the flag and the context are ignored; no billing service is bound.
   */
  public d_2(boolean enablePendingPurchases, android.content.Context context, k listener) {
    this.purchasesListener = listener;
  }

  /** Test hook: the store's catalogue offers sku ("inapp" or "subs") at price. */
  public static void addProduct(String sku, String type, String price) {
    try {
      catalogue.put(sku, new l(new JSONObject().put("productId", sku).put("type", type).put("price", price)));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Test hook: the user buys sku (already in the catalogue); the store tells the current client. */
  public static j purchase(String sku) {
    if (!catalogue.containsKey(sku)) throw new IllegalArgumentException("Not in catalogue: " + sku);
    j p;
    try {
      p = new j(new JSONObject()
          .put("orderId", "GPA." + UUID.randomUUID())
          .put("productId", sku)
          .put("purchaseTime", System.currentTimeMillis())
          .put("purchaseState", 0)
          .put("purchaseToken", UUID.randomUUID().toString())
          .put("acknowledged", false));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    owned.add(p);
    d_2 target = current;
    if (target != null && target.ready) {
      List<j> list = new ArrayList<>();
      list.add(p);
      post(() -> target.purchasesListener.a(x.a, list));
    }
    return p;
  }

  /** Test hook: empty catalogue, nothing owned, no client. */
  public static void reset() {
    catalogue.clear();
    owned.clear();
    current = null;
  }

  private static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  static List<l> details(String type, List<String> skus) {
    List<l> out = new ArrayList<>();
    for (l d : catalogue.values()) {
      if (type.equals(d.b.optString("type")) && skus.contains(d.a())) out.add(d);
    }
    return out;
  }

  private static j find(String token) {
    for (j p : owned) if (p.d() != null && p.d().equals(token)) return p;
    return null;
  }

  @Override
  public void e(e_2 listener) {
    // Connection always succeeds after one main-thread post, without the service binding that the
    // real client performs.
    post(() -> {
      ready = true;
      current = this;
      listener.a(x.a);
    });
  }

  /** isReady(). */
  public boolean f() {
    return ready;
  }

  @Override
  public j.a_2 d(String type) {
    if (!ready) return new j.a_2(x.l, null);
    List<j> list = new ArrayList<>();
    for (j p : owned) {
      l d = catalogue.get(p.e());
      if (d != null && type.equals(d.b.optString("type"))) list.add(p);
    }
    return new j.a_2(x.a, list);
  }

  /** Runs the task on the main thread; the stand-in store answers at once, so onTimeout never runs. */
  public <T> Future<T> h(Callable<T> task, long timeoutMs, Runnable onTimeout) {
    FutureTask<T> f = new FutureTask<>(task);
    post(f);
    return f;
  }

  /** Result when a task could not be scheduled. */
  public g_2 j() {
    return ready ? x.i : x.l;
  }

  /** The purchase screen opens; it completes only when a test calls purchase(sku). */
  @Override
  public g_2 c(Activity activity, f_2 params) {
    // The activity is never used and no screen is shown; the real client starts a purchase
    // activity.
    if (!ready) return x.l;
    if (params == null || params.a == null) return x.g;
    current = this;
    return x.a;
  }

  @Override
  public void b(h_2 params, i_2 listener) {
    String token = params.a;
    g_2 r;
    if (!ready) r = x.l;
    else {
      j p = find(token);
      r = p != null ? x.a : x.e;
      owned.remove(p);
    }
    post(() -> listener.a(r, token));
  }

  @Override
  public void a(a_2 params, b_2 listener) {
    g_2 r;
    if (!ready) r = x.l;
    else {
      j p = find(params.a);
      r = p != null ? x.a : x.e;
      if (p != null) {
        try {
          p.c.put("acknowledged", true);
        } catch (JSONException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    post(() -> listener.a(r));
  }
}
