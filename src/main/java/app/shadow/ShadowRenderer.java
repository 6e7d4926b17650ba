/*
 * Keeps the paints, path and three shadow colours used for drawing a shadow, where each colour is
 * one base colour at a fixed alpha set by setShadowColor.
 */
package app.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * These arrays are static and shared by every instance, and each positions array pairs with
     * its colour array index by index.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientColor;
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final Paint fillPaint;
    public int keyColor;
    public final Paint outlinePaint;
    public final Path path;
    public int spotColor;

    public ShadowRenderer() {
        this.path = new Path();
        this.fillPaint = new Paint();
        this.ambientPaint = new Paint();
        // ambientPaint must already exist before this call, because the call sets its colour.
        setShadowColor(-16777216);
        this.fillPaint.setColor(0);
        Paint paint = new Paint(4);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.outlinePaint = new Paint(paint);
    }

    public final void setShadowColor(int i) {
        // Keeps the base RGB and replaces the alpha with 68 of 255 for ambient, 20 for spot and 0
        // for key, so key is fully transparent; only the ambient colour is applied to a paint.
        this.ambientColor = ColorUtils.setAlphaComponent(i, 68);
        this.spotColor = ColorUtils.setAlphaComponent(i, 20);
        this.keyColor = ColorUtils.setAlphaComponent(i, 0);
        this.ambientPaint.setColor(this.ambientColor);
    }
}
