/*
 * Supplies the four setup slides as pager pages, each a plain ImageView built on demand from
 * slideImages.
 */
package app.watch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import sub4sub.view4view.R;

public class SetupPagerAdapter extends b.b0.a.a_2 {
    public Context context;
    public LayoutInflater inflater;

    public Integer[] slideImages = {R.drawable.slide11, R.drawable.slide21, R.drawable.slide31, R.drawable.slide41};

    public SetupPagerAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return slideImages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is a new ImageView returned as its own key object, which is why
        // isViewFromObject compares by identity.
        ImageView page = new ImageView(context);
        page.setImageResource(slideImages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void a(ViewGroup viewGroup, int pos, final Object obj) {
        ((ViewPager) viewGroup).removeView((View) obj);
    }
}
