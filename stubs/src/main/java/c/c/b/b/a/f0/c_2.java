// Stand-in for Google Mobile Ads RewardedAdLoadCallback, written from this app's calls.
package c.c.b.b.a.f0;

public abstract class c_2 {
  /** onAdFailedToLoad(LoadAdError). */
  public void a(c.c.b.b.a.l error) {}

  /** onAdLoaded(RewardedAd). */
  public void b(Object ad) {}
}
