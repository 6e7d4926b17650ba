/*
 * Default edge drawing: a straight line along the x axis to f, with the other arguments ignored.
 */
package ui.shape;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    public void addLine(float f, float f2, float f3, ShapePath shapePath) {
        shapePath.lineTo(f, 0.0f);
    }
}
