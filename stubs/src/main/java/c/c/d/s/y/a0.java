// Stand-in for the database's RepoManager, written from this app's calls.
package c.c.d.s.y;

import c.c.d.s.i_2;

public class a0 {
    public static p a(Object config, q info, i_2 database) {
        // A new repo is made on every call and config and database are ignored, whereas the real
        // RepoManager reuses one repo per database.
        return new p(info);
    }
}
