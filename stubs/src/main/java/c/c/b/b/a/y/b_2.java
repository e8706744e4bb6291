// Stand-in for Google Mobile Ads InitializationStatus, written from this app's calls.
package c.c.b.b.a.y;

public interface b_2 {}
