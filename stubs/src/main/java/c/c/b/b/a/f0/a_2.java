// Stand-in for Google Mobile Ads RewardItem, written from this app's calls.
package c.c.b.b.a.f0;

public class a_2 {}
