/*
 * Content that transforms a shape path and returns the path to use in its place.
 */
package app.drawing.content;

import shape.ShapePath;

public interface ShapeModifier extends Content {
    ShapePath modifyShape(ShapePath shape);
}
