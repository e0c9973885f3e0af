/*
 * Holds default rendering options built for a Context. Stroke width, point radius and label
 * padding are converted from 2, 3 and 2 dp to whole pixels. The remaining flags and numbers are
 * fixed defaults, such as alpha 128, maxPoints -1 and zoom limits of 0.1 to 0.5.
 */
package unnamed;

import android.content.Context;

public final class RenderSettings {
    public int strokeWidth;
    public boolean animated;
    public boolean visible;
    public int defaultShape;
    public int pointRadius;
    public boolean smooth;
    public int alpha;
    public boolean clipEnabled;
    public boolean drawFill;
    public boolean drawStroke;
    public boolean drawLabels;

    public int labelPadding;
    public int maxPoints;
    public int gravity;

    public boolean showGrid;
    public float zoomMin;
    public float zoomMax;

    public RenderSettings(Context context) {
        animated = true;
        visible = true;
        strokeWidth = Math.round(DensityUtils.dpToPx(context, 2));

        defaultShape = ValueUtils.SHAPE_NONE;
        pointRadius = Math.round(DensityUtils.dpToPx(context, 3));
        smooth = false;
        alpha = 128;
        clipEnabled = false;
        drawFill = false;
        drawStroke = false;
        drawLabels = false;

        labelPadding = Math.round(DensityUtils.dpToPx(context, 2));
        maxPoints = -1;
        gravity = ValueUtils.ALIGNMENT_DEFAULT;

        showGrid = true;
        zoomMin = 0.1f;
        zoomMax = 0.5f;
    }
}
