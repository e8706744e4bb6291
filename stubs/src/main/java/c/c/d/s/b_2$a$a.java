// Stand-in for the children Iterator of com.google.firebase.database.DataSnapshot, written from this app's calls.
package c.c.d.s;

import java.util.Iterator;

public class b_2$a$a implements Iterator<b_2> {
    private final Iterator<b_2> it;

    public b_2$a$a(b_2$a children) {
        it = children.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public b_2 next() {
        return it.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
