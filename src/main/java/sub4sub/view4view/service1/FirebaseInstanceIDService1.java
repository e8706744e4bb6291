/*
 * Declares a subclass of q that adds no members of its own.
 */
package sub4sub.view4view.service1;

import b.c.d.u.q;

public class FirebaseInstanceIDService1 extends q {
}
