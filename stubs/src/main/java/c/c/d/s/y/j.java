// Stand-in for the database's Path, written from this app's calls.
package c.c.d.s.y;

import c.c.d.s.d_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j {
    public static final j r = new j(new String[0]);
    final String[] keys;

    j(String[] keys) {
        this.keys = keys;
    }

    public j child(String path) {
        List<String> all = new ArrayList<>(Arrays.asList(keys));
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.matches(".*[.#$\\[\\]].*")) {
                throw new d_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            all.add(key);
        }
        return new j(all.toArray(new String[0]));
    }

    public String key() {
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && Arrays.equals(keys, ((j) other).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }

    @Override
    public String toString() {
        return keys.length == 0 ? "/" : "/" + String.join("/", keys);
    }
}
