// Stand-in for androidx.appcompat.widget.AppCompatTextView, written from this app's calls: the framework TextView.
package b.b.q;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * AppCompat features such as tinting and the app:autoSizeTextType attributes are not applied by
 * this framework TextView.
 */
public class b0 extends TextView {
    public b0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
