// Stand-in for Firebase's default user info of a user (uid, name, e-mail, photo), written from this app's calls.
package c.c.d.q.f0;

public class g0 {
  public final String o_2;
  public final String q;
  public final String t;
  public final String u;

  public g0(String uid, String name, String email, String photoUrl) {
    o_2 = uid;
    q = name;
    t = email;
    u = photoUrl;
  }
}
