/*
 * Gathers four compat drawable attribute ids into one array that CustomTextView reads by position.
 */
package app.core;

import sub4sub.view4view.R;

public final class Styleable {
    // read by index in CustomTextView: 0 bottom, 1 end, 2 start, 3 top
    public static int[] CustomTextView = {R.attr.drawableBottomCompat, R.attr.drawableEndCompat,
            R.attr.drawableStartCompat, R.attr.drawableTopCompat};
}
