/*
 * Rounds the sharp corners of a shape path by an animated radius and returns a reused ShapePath.
 * modifyShape first counts the output vertices: one for each curved or end vertex and two for each
 * sharp corner. It rebuilds the cached shape only when that count changes, then fills its vertices
 * in a second pass that must classify each vertex exactly as the count did. A change of radius
 * invalidates the drawable so the shape is redrawn.
 */
package app.drawing.content;

import animation.AnimationDrawable;
import keyframes.BaseKeyframeAnimation;
import layers.BaseLayer;
import model.CurveVertex;
import shape.ShapeContent;
import shape.ShapePath;
import util.MathUtils;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCorners implements ShapeModifier, BaseKeyframeAnimation.AnimationListener {

    public final AnimationDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> radius;

    /**
     * This shape is returned to callers and reused, so the next modifyShape call overwrites what
     * an earlier caller received.
     */
    public ShapePath cachedShape;

    public RoundedCorners(AnimationDrawable lottieDrawable, BaseLayer layer, ShapeContent roundedCornersWrapper) {
        drawable = lottieDrawable;
        radius = roundedCornersWrapper.cornerRadius.createAnimation();
        layer.addAnimation(radius);
        radius.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }

    @Override
    public ShapePath modifyShape(ShapePath shape) {
        List<CurveVertex> shapeVertices = shape.vertices;
        // A shape with two or fewer vertices has no corner to round and is returned unchanged, as
        // is any shape when the radius is 0.
        if (shapeVertices.size() <= 2) {
            return shape;
        }
        float r = radius.getValue().floatValue();
        if (r == 0f) {
            return shape;
        }

        List<CurveVertex> originalVertices = shape.vertices;
        boolean isClosed = shape.closed;

        // Count the vertices of the rounded shape.
        int newVertexCount = 0;
        // A corner counts as sharp when the previous vertex's out-control and this vertex's
        // in-control both sit on the previous point, so both edges meeting there are straight. For
        // the first vertex of an open shape, the initial point stands in for the previous vertex.
        for (int i = originalVertices.size() - 1; i >= 0; i--) {
            CurveVertex vertex = originalVertices.get(i);
            CurveVertex previousVertex = originalVertices.get(floorMod(i - 1, originalVertices.size()));
            PointF previousOutControl = i == 0 && !isClosed ? shape.initialPoint : previousVertex.outControl;
            PointF previousVertexPoint = i == 0 && !isClosed ? shape.initialPoint : previousVertex.point;
            PointF nextInControl = vertex.inControl;
            // The end vertices of an open shape lack an edge on one side, so they are never
            // rounded.
            boolean isCorner = !shape.closed && (i == 0 || i == originalVertices.size() - 1);
            if (!previousOutControl.equals(previousVertexPoint) || !nextInControl.equals(previousVertexPoint) || isCorner) {
                newVertexCount++;
            } else {
                // On simple corners, we add a round corner which adds 2 vertices instead of 1.
                newVertexCount += 2;
            }
        }

        // For example, a closed square with four sharp corners needs 8 vertices, and while each
        // call still needs 8, the same list is refilled in place.
        if (cachedShape == null || cachedShape.vertices.size() != newVertexCount) {
            // The cached shape is recreated when the vertex count changes.
            ArrayList<CurveVertex> newVertices = new ArrayList<>(newVertexCount);
            for (int i = 0; i < newVertexCount; i++) {
                newVertices.add(new CurveVertex());
            }
            cachedShape = new ShapePath(new PointF(), false, newVertices);
        }

        List<CurveVertex> newVertices = cachedShape.vertices;
        int vIndex = 0;

        // The closed flag and the initial point are copied on every call, because the cached shape
        // outlives each input shape.
        cachedShape.closed = shape.closed;
        PointF initialPoint = shape.initialPoint;
        cachedShape.setInitialPoint(initialPoint.x, initialPoint.y);

        for (int i = 0; i < originalVertices.size(); i++) {
            CurveVertex vertex = originalVertices.get(i);
            CurveVertex previousVertex = originalVertices.get(floorMod(i - 1, originalVertices.size()));
            CurveVertex previousVertex2 = originalVertices.get(floorMod(i - 2, originalVertices.size()));
            PointF previousOutControl = i == 0 && !isClosed ? shape.initialPoint : previousVertex.outControl;
            PointF previousVertexPoint = i == 0 && !isClosed ? shape.initialPoint : previousVertex.point;
            PointF nextInControl = vertex.inControl;
            PointF previousVertex2Point = previousVertex2.point;
            boolean isCorner = !shape.closed && (i == 0 || i == originalVertices.size() - 1);
            if (!previousOutControl.equals(previousVertexPoint) || !nextInControl.equals(previousVertexPoint) || isCorner) {
                CurveVertex newVertex = newVertices.get(vIndex);
                // When vIndex is 0, the previous slot wraps to the last new vertex, which receives
                // the previous original vertex's point and out-control.
                CurveVertex previousNewVertex = newVertices.get(floorMod(vIndex - 1, newVertices.size()));

                // The vertex is copied without rounding.
                previousNewVertex.outControl.set(previousVertex.outControl.x, previousVertex.outControl.y);
                previousNewVertex.point.set(previousVertex.point.x, previousVertex.point.y);
                newVertex.inControl.set(vertex.inControl.x, vertex.inControl.y);
                vIndex++;
            } else {
                // Edge from the vertex before the corner to the corner.
                float x0 = previousVertexPoint.x - previousVertex2Point.x;
                float y0 = previousVertexPoint.y - previousVertex2Point.y;
                // Edge from the corner to the next vertex.
                PointF vertexPoint = vertex.point;
                float x1 = vertexPoint.x - previousVertexPoint.x;
                float y1 = vertexPoint.y - previousVertexPoint.y;
                float inLength = (float) Math.hypot(x0, y0);
                float outLength = (float) Math.hypot(x1, y1);

                // Cap the rounding at half of each edge.
                float roundedCornerScale = 0.5f;
                // With r = 10 and edges 40 and 12 long, inPercent = 0.25 and outPercent =
                // min(0.833, 0.5) = 0.5. The arc therefore never reaches past the middle of a
                // short edge, where the next corner's arc may start.
                float inPercent = Math.min(r / inLength, roundedCornerScale);
                float outPercent = Math.min(r / outLength, roundedCornerScale);

                // The corner is replaced by 2 vertices, one on each edge next to it.
                float firstVX = MathUtils.interpolate(previousVertex2Point.x, previousVertexPoint.x, inPercent, previousVertexPoint.x);
                float firstVY = MathUtils.interpolate(previousVertex2Point.y, previousVertexPoint.y, inPercent, previousVertexPoint.y);
                float secondVX = MathUtils.interpolate(vertexPoint.x, previousVertexPoint.x, outPercent, previousVertexPoint.x);
                float secondVY = MathUtils.interpolate(vertexPoint.y, previousVertexPoint.y, outPercent, previousVertexPoint.y);

                // The control points move from the new vertices towards the corner, scaled by the kappa constant of a circular arc.
                float kappa = 0.5519f;
                // For example, if the first new vertex lies 10 units from the corner, cp1 moves
                // 5.519 units toward the corner and ends 4.481 units from it.
                float cp1x = firstVX - (firstVX - previousVertexPoint.x) * kappa;
                float cp1y = firstVY - (firstVY - previousVertexPoint.y) * kappa;
                float cp2x = secondVX - (secondVX - previousVertexPoint.x) * kappa;
                float cp2y = secondVY - (secondVY - previousVertexPoint.y) * kappa;

                CurveVertex vertex1 = newVertices.get(floorMod(vIndex - 1, newVertices.size()));
                CurveVertex vertex2 = newVertices.get(vIndex);

                vertex1.outControl.set(firstVX, firstVY);
                vertex1.point.set(firstVX, firstVY);
                // For the first original vertex, the start of the arc replaces the initial point
                // copied above.
                if (i == 0) {
                    cachedShape.setInitialPoint(firstVX, firstVY);
                }

                vertex2.inControl.set(cp1x, cp1y);
                // This index needs no wrap, because the exact vertex count leaves the last sharp
                // corner's vIndex + 1 at the final slot; for the square, corner 3 has vIndex 6 and
                // writes slot 7.
                CurveVertex vertex3 = newVertices.get(vIndex + 1);
                vertex2.outControl.set(cp2x, cp2y);
                vertex2.point.set(secondVX, secondVY);
                vertex3.inControl.set(secondVX, secondVY);

                vIndex += 2;
            }
        }

        return cachedShape;
    }

    /**
     * Integer modulus rounded towards negative infinity, so negative indices wrap around to the end of a list.
     */
    public static int floorMod(int x, int y) {
        // For example, floorMod(-1, 4) = -1 - 4 * floor(-0.25) = -1 + 4 = 3, the last index, where
        // Java's % operator would give -1.
        return x - y * (int) Math.floor(x / (double) y);
    }
}
