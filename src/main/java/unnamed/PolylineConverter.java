package unnamed;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.PatternItem;

import java.util.List;

final class PolylineConverter {
    public static final PolylineConverter INSTANCE = new PolylineConverter();

    private PolylineConverter() {
    }

    /**
     * Converts an input list of points to one or more shapes. The <code>outputShapes</code>
     * parameter has at least one shape on return (even if the input list is empty).
     *
     * <p>Splits the list of points where a segment crosses the antimeridian.
     */
    public static void splitAtAntimeridian(
            List<LatLng> inputPoints, List<ScreenPolyline> outputShapes) {
        outputShapes.clear();

        // A segment whose X values differ by more than half the world width is split,
        // inserting extra points at the antimeridian.
        PolylineBuilder builder = new PolylineBuilder();
        ScreenPoint prev = null;
        for (LatLng inputPoint : inputPoints) {
            final ScreenPoint next = new ScreenPoint(inputPoint);

            // 536870912 is half the world width and 1073741824 the full width. A jump longer than
            // half the world is taken as the shorter path across the antimeridian. Example: prev.x
            // = 500000000 and next.x = -500000000 differ by 1e9, so the segment is split.
            if ((prev == null) || (Math.abs(next.x - prev.x) <= 536870912)) {
                builder.addPoint(next);
                prev = next;
                continue;
            }

            if (next.x - prev.x > 536870912) {
                // Positive wrap, build a prev -> next' wrapped shape.
                final float t = (float) (next.y - prev.y) / (next.x - prev.x - 1073741824);
                final ScreenPoint q0 = new ScreenPoint(
                        -536870912,
                        (int) (prev.y + (-536870912 - prev.x) * t));
                final ScreenPoint q1 = new ScreenPoint(
                        536870911,
                        (int) (next.y + t * (536870912 - next.x)));

                builder.addPoint(q0);
                outputShapes.add(builder.build());
                builder = new PolylineBuilder();
                builder.addPoint(q1);
                builder.addPoint(next);
            } else if (next.x - prev.x < -536870912) {
                // Negative wrap, build a prev -> next' wrapped shape.
                final float t = (float) (prev.y - next.y) / (prev.x - next.x - 1073741824);
                final ScreenPoint q0 = new ScreenPoint(
                        536870911,
                        (int) (prev.y + (536870911 - prev.x) * t));
                final ScreenPoint q1 = new ScreenPoint(
                        -536870912,
                        (int) (next.y + t * (-536870912 - next.x)));

                builder.addPoint(q0);
                outputShapes.add(builder.build());
                builder = new PolylineBuilder();
                builder.addPoint(q1);
                builder.addPoint(next);
            } else {
                // Unreachable: the first test takes every step within half a width, leaving only
                // these two signs.
                throw new AssertionError();
            }
            prev = next;
        }
        // The last builder is always added, so the output holds at least one shape, possibly
        // empty.
        outputShapes.add(builder.build());
    }

    public static void buildRenderers(
            List<ScreenPolyline> shapes,
            float lineWidth,
            int argbColor4,
            CapOptions startCap, CapOptions endCap,
            int strokeJoint, PatternItem[] pattern,
            List<PolylineOverlay> outputRenderers) {
        outputRenderers.clear();
        int argbColor = ColorUtil.toArgb(argbColor4);

        // One renderer per non-empty shape.
        for (ScreenPolyline shape : shapes) {
            final int n = shape.coords.length / 2;
            if (n > 0) {
                outputRenderers.add(new PolylineOverlay(shape, lineWidth, argbColor, 0, 0, strokeJoint, pattern));
            }
        }

        // Caps go on after empty shapes are dropped, so first and last refer to drawn pieces. An
        // empty list gets no caps.
        PolylineRenderer.applyStartCap(outputRenderers, startCap);
        PolylineRenderer.applyEndCap(outputRenderers, endCap);
    }

}
