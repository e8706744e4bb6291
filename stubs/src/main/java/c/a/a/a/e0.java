// Stand-in for Play Billing's internal SKU-details timeout task, written from this app's calls.
package c.a.a.a;

public class e0 implements Runnable {
  private final m listener;

  public e0(m listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(x.c, null);
  }
}
