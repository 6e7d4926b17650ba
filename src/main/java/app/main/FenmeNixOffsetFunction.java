/*
 * Shared four-argument function giving an offset whose x is 0 and whose y is half of the fourth
 * number minus the second.
 */
package app.main;

import android.graphics.PointF;

public final class FenmeNixOffsetFunction extends kotlin.jvm.internal.Lambda<PointF> implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, PointF> {
    public static final FenmeNixOffsetFunction INSTANCE = new FenmeNixOffsetFunction(4);

    public FenmeNixOffsetFunction(int i) {
        super(i);
    }

    @Override
    public final PointF invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        int intValue2 = ((Number) obj4).intValue();
        // For example, (0, 100, 0, 160) gives PointF(0, 30); the division is done in float, so an
        // odd gap keeps its half.
        return new PointF(0.0f, (intValue2 - intValue) / 2.0f);
    }
}
