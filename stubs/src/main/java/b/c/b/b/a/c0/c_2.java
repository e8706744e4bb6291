// Stand-in for Google Mobile Ads (older) RewardedVideoAdListener, written from this app's calls.
package b.c.b.b.a.c0;

public interface c_2 {
  /** Closed. */
  void A0();

  /** Opened. */
  void C0();

  /** Started. */
  void D0();

  void I();

  /** Loaded. */
  void K0();

  void K();

  /** Rewarded. */
  void L0(b.c.b.b.h.a.qh rewardItem);

  /** Failed to load. */
  void t0(int errorCode);
}
