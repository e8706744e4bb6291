// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, written from this app's calls.
package c.c.d.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class b_2$a implements Iterable<b_2> {
    final List<b_2> children = new ArrayList<>();

    public b_2$a(b_2 parent) {
        Object value = parent.d();
        if (value instanceof Map) {
            // Children keep the map's own order, where the library iterates them sorted by
            // priority, then key.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new b_2((String) e.getKey(), e.getValue()));
            }
        }
    }

    @Override
    public Iterator<b_2> iterator() {
        return new b_2$a$a(this);
    }
}
