// Stand-in for Google Mobile Ads (older) RewardItem implementation, written from this app's calls.
package b.c.b.b.h.a;

/**
 * Carries no reward type or amount, unlike the real reward item.
 */
public class qh {}
