/*
 * Pairs a BoundsOwner with its own RectF, which starts empty.
 */
package app.graphics;

import android.graphics.RectF;

public final class BoundsHolder {
    public final BoundsOwner owner;
    public final RectF bounds;

    public BoundsHolder(BoundsOwner owner) {
        this.owner = owner;
        bounds = new RectF();
    }
}
