/*
 * Builds a CustomTextView from an attribute set that names a different drawable for each
 * compound-drawable attribute and checks which resource ends up on each side.
 */
package sub4sub.view4view.util1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import sub4sub.view4view.AppTestBase;
import sub4sub.view4view.R;

public class CustomTextViewTest extends AppTestBase {
    // Each of the four drawable attributes lands on its own side (start, top, end, bottom).
    @Test
    public void drawablesInPlace() {
        CustomTextView v = new CustomTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.drawableBottomCompat, "@drawable/slide11")
                .addAttribute(R.attr.drawableEndCompat, "@drawable/slide21")
                .addAttribute(R.attr.drawableStartCompat, "@drawable/slide31")
                .addAttribute(R.attr.drawableTopCompat, "@drawable/slide41").build());
        Drawable[] d = v.getCompoundDrawablesRelative();
        // getCompoundDrawablesRelative returns start, top, end, bottom, so the expected ids follow
        // that order, not the order the attributes were added in.
        int[] want = {R.drawable.slide31, R.drawable.slide41, R.drawable.slide21, R.drawable.slide11};
        for (int i = 0; i < 4; i++) assertEquals(want[i], shadowOf(d[i]).getCreatedFromResId());
    }
}
