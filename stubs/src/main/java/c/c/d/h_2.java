// Stand-in for com.google.firebase.FirebaseApp (default app only), written from this app's calls.
// Options come from the app's own string resources, as the real one reads them.
package c.c.d;

import android.app.ActivityThread;
import android.app.Application;

public class h_2 {
    private static h_2 instance;
    public final Options c_4;
    public final Components d = new Components();

    h_2(Options options) {
        c_4 = options;
    }

    public static synchronized h_2 c() {
        if (instance == null) {
            Application context = ActivityThread.currentApplication();
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            instance = new h_2(new Options(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return instance;
    }

    private static String string(Application context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getResources().getString(id);
    }

    public void a() {
    }

    /** FirebaseOptions: c_4 = databaseUrl, g = projectId. */
    public static class Options {
        public final String c_4;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            c_4 = databaseUrl;
            g = projectId;
        }
    }

    /** Component container: hands out the database component. */
    public static class Components {
        private final c.c.d.s.j database = new c.c.d.s.j();

        public <T> T a(Class<T> type) {
            return type == c.c.d.s.j.class ? type.cast(database) : null;
        }
    }
}
