// Stand-in for the FirebaseDynamicLinks implementation, written from this app's calls.
package c.c.d.u.e;

public class f_2 extends c.c.d.u.b_2 {}
