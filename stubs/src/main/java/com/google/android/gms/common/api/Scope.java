// Stand-in for Play services Scope, written from this app's calls.
package com.google.android.gms.common.api;

public final class Scope {
  public final String a;

  public Scope(String uri) {
    a = uri;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Scope && ((Scope) o).a.equals(a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
