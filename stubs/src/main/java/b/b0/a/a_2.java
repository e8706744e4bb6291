// Stand-in for androidx.viewpager.widget.PagerAdapter, written from this app's calls:
// a(container, position, object) = destroyItem; the other three keep their real names.
package b.b0.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the real adapter, instantiateItem and a have no default bodies.
 */
public abstract class a_2 {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void a(ViewGroup container, int position, Object object);
}
