/*
 * Corner treatment that draws a 90-degree arc starting at 180 degrees, scaled by the product of
 * its two size arguments, then a straight line to the arc's end point.
 */
package ui.shape;

import com.google.android.gms.internal.ads.XW;

public final class ArcCornerTreatment extends XW {
    public final float radius;

    public ArcCornerTreatment() {
        super(13);
        this.radius = -1.0f;
    }

    @Override // com.google.android.gms.internal.ads.XW
    public final void b(float f, float f2, ShapePath shapePath) {
        shapePath.arcTo(f2 * f, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (f2*f, 0); for example, f2=8 and
        // f=0.5 gives (4, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * f2 * f), (float) (Math.sin(Math.toRadians(0.0f)) * f2 * f));
    }

    @Deprecated
    public ArcCornerTreatment(float f) {
        super(13);
        this.radius = f;
    }
}
