/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * Nested offset wrappers are flattened in the constructor. As a result, equality and hashing
 * compare only the innermost size and the total offset.
 */
package ui.shape;

import android.graphics.RectF;

import java.util.Arrays;

import com.google.android.material.shape.CornerSize;

public final class OffsetCornerTreatment implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    public OffsetCornerTreatment(float f, CornerSize cornerTreatment) {
        // Collapse nested offsets into a single wrapper
        while (cornerTreatment instanceof OffsetCornerTreatment) {
            // Offsets add up; for example, an offset of 3 wrapping an offset of 2 is stored as 5
            // around the inner size.
            f += ((OffsetCornerTreatment) cornerTreatment).offset;
            cornerTreatment = ((OffsetCornerTreatment) cornerTreatment).wrapped;
        }
        this.wrapped = cornerTreatment;
        this.offset = f;
    }

    @Override // ui.shape.CornerTreatment
    public final float getCornerSize(RectF rectF) {
        // Negative sums clamp to 0; for example, a wrapped size of 4 with an offset of -6 gives 0,
        // not -2.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerTreatment)) {
            return false;
        }
        OffsetCornerTreatment offsetCornerTreatment = (OffsetCornerTreatment) obj;
        // Because nesting is flattened, wrappers built from different chains compare equal when
        // they reach the same inner size with the same total offset.
        return this.wrapped.equals(offsetCornerTreatment.wrapped) && this.offset == offsetCornerTreatment.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
