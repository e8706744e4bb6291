// Stand-in for Google Mobile Ads OnUserEarnedRewardListener, written from this app's calls.
package c.c.b.b.a;

public interface q {
  void a(c.c.b.b.a.f0.a_2 rewardItem);
}
