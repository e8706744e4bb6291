// Stand-in for Play services Status, written from this app's calls.
package com.google.android.gms.common.api;

public final class Status {
  public final int a;
  public final String b;

  public Status(int code, String message) {
    a = code;
    b = message;
  }

  /** isSuccess() */
  public boolean N() {
    return a <= 0;
  }

  @Override
  public String toString() {
    return a + ": " + b;
  }
}
