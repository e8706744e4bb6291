// Stand-in for androidx.appcompat.view.SupportMenuInflater, written from this app's calls: the framework MenuInflater.
package b.b.p;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Menu attributes in the app namespace, such as app:showAsAction, are not read by this framework
 * inflater, unlike the real one.
 */
public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
