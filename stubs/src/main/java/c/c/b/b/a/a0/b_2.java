// Stand-in for Google Mobile Ads InterstitialAdLoadCallback, written from this app's calls.
package c.c.b.b.a.a0;

public abstract class b_2 {
  /** onAdFailedToLoad(LoadAdError). */
  public void a(c.c.b.b.a.l error) {}

  /** onAdLoaded(InterstitialAd). */
  public void b(Object ad) {}
}
