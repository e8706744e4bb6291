// Stand-in for Play Billing's internal SKU-details query task, written from this app's calls.
package c.a.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class c0 implements Callable<Void> {
  private final String type;
  private final List<String> skus;
  private final m listener;

  public c0(d_2 client, String type, List<String> skus, String unused, m listener) {
    this.type = type;
    this.skus = skus;
    this.listener = listener;
  }

  @Override
  public Void call() {
    // Answers from the local catalogue without reaching the store.
    listener.a(x.a, d_2.details(type, skus));
    return null;
  }
}
