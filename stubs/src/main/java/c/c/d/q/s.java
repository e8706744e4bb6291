// Stand-in for Firebase GoogleAuthCredential, written from this app's calls.
package c.c.d.q;

public class s {
  public final String a;
  public final String b;

  public s(String idToken, String accessToken) {
    a = idToken;
    b = accessToken;
  }
}
