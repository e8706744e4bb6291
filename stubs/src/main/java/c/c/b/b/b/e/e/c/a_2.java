// Stand-in for Play services GoogleSignInOptionsExtensionParcelable, written from this app's calls.
package c.c.b.b.b.e.e.c;

public class a_2 {}
