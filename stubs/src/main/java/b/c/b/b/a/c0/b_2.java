// Stand-in for Google Mobile Ads (older) RewardedVideoAd, written from this app's calls.
package b.c.b.b.a.c0;

/**
 * Declares no methods, unlike the real RewardedVideoAd.
 */
public interface b_2 {}
