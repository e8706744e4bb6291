// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable, written from this app's calls:
// three bars that turn into a back arrow as the progress goes from 0 to 1.
package b.b.m.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class d_2 extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    float progress;

    public d_2(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        TypedArray ta = context.obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        paint.setColor(ta.getColor(0, Color.WHITE));
        ta.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float p) {
        progress = p;
        invalidateSelf();
    }

    /**
     * The bars only bend into the arrow; the real drawable also rotates them and takes its sizes
     * from the drawerArrowStyle theme attributes.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float cx = r.exactCenterX(), cy = r.exactCenterY(), w = size * 0.375f, p = progress;
        canvas.drawLine(cx - w, cy, cx + w, cy, paint);
        for (int s = -1; s <= 1; s += 2) {
            canvas.drawLine(cx - w, cy + s * w * 2 / 3 * (1 - p), cx + w - w * p, cy + s * (w * 2 / 3 + w / 3 * p), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
