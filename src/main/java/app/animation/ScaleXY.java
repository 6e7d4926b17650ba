/*
 * Mutable pair of x and y scale factors that defaults to 1 and 1 and prints as, for example,
 * 1.0x1.0.
 */
package app.animation;

public final class ScaleXY {
    public float scaleX;

    public float scaleY;

    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    public ScaleXY(float s_X, float s_Y) {
        scaleX = s_X;
        scaleY = s_Y;
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
