// Stand-in for com.google.firebase.database.ServerValue, written from this app's calls.
package c.c.d.s;

import java.util.Collections;
import java.util.Map;

public class p {
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
