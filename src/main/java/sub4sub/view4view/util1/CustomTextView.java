/*
 * Text view that reads four drawables from the CustomTextView styleable attributes and sets them
 * as start, top, end and bottom compound drawables at their intrinsic sizes.
 */
package sub4sub.view4view.util1;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import b.b.q.b0;

import app.core.Styleable;

public class CustomTextView extends b0 {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CustomTextView);
            // Styleable indices 2, 1, 3 and 0 map to start, end, top and bottom; a missing
            // attribute yields null and leaves that side empty.
            Drawable start = a.getDrawable(2);
            Drawable end = a.getDrawable(1);
            Drawable top = a.getDrawable(3);
            Drawable bottom = a.getDrawable(0);

            setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
            // Recycled only after all four reads, since a recycled TypedArray must not be used
            // again.
            a.recycle();
        }
    }
}
