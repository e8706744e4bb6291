// Stand-in for the database's RepoInfo (host and namespace of a database URL), written from this app's calls.
package c.c.d.s.y;

public class q {
    public final String host;
    public final String namespace;
    public final boolean secure;

    public q(String host, String namespace, boolean secure) {
        this.host = host;
        this.namespace = namespace;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return (secure ? "https://" : "http://") + host + "?ns=" + namespace;
    }
}
