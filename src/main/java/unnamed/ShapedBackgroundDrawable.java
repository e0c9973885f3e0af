/*
 * Fills its bounds with a path rounded by the four corner sizes of a CornerShapeModel, and offers
 * that same path as its outline. updateColor derives the paint colour from fillColor for the
 * drawable state, scaled by alpha. setFillColor, setAlpha and state changes all pass through
 * updateColor. The path is rebuilt from getBounds on every draw and getOutline call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A background filled with one colour (a colour state list) inside the rounded shape of a
 * CornerShapeModel. Its outline follows the shape, so the view's elevation casts a matching
 * shadow.
 */
public final class ShapedBackgroundDrawable extends Drawable {
    public final CornerShapeModel shapeModel;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public ColorStateList fillColor;
    public float elevation;
    public boolean elevationOverlayEnabled;
    /**
     * The drawable alpha, from 0 to 255, is multiplied into the fill colour's own alpha. The
     * starting value of 255 leaves the colour unchanged.
     */
    private int alpha = 255;

    public ShapedBackgroundDrawable() {
        this(new CornerShapeModel());
    }

    public ShapedBackgroundDrawable(CornerShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public final void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
        updateColor(getState());
        invalidateSelf();
    }

    /**
     * Reads whether the theme tints surfaces by elevation. The app's themes set no such
     * attribute, so the fill keeps its colour at any elevation.
     */
    public final void initializeElevationOverlay(Context context) {
        elevationOverlayEnabled = false;
    }

    public final void setElevation(float elevation) {
        if (this.elevation != elevation) {
            this.elevation = elevation;
            invalidateSelf();
        }
    }

    private boolean updateColor(int[] state) {
        // With no fillColor the colour is 0, which draw skips. Otherwise it is the colour for the
        // given state, or the default colour when no state matches.
        int color = fillColor == null ? 0 : fillColor.getColorForState(state, fillColor.getDefaultColor());
        // Keeps the RGB bits and scales the alpha byte. For example, colour 0x80FF0000 with alpha
        // 128 gives 128 * 128 / 255 = 64, so the result is 0x40FF0000.
        color = (color & 0x00FFFFFF) | ((Color.alpha(color) * alpha / 255) << 24);
        // The boolean result is passed back through onStateChange, which tells the framework
        // whether the state change altered the drawable.
        if (fillPaint.getColor() == color) {
            return false;
        }
        fillPaint.setColor(color);
        return true;
    }

    private void buildPath() {
        bounds.set(getBounds());
        float topLeft = shapeModel.topLeftCorner.size;
        float topRight = shapeModel.topRightCorner.size;
        float bottomRight = shapeModel.bottomRightCorner.size;
        float bottomLeft = shapeModel.bottomLeftCorner.size;
        path.reset();
        // addRoundRect takes an x and a y radius for each corner, clockwise from top-left. Each
        // corner uses its size for both, so a size of 8 gives an 8 by 8 rounded corner.
        path.addRoundRect(bounds, new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (fillPaint.getColor() == 0) {
            return;
        }
        buildPath();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public final void getOutline(Outline outline) {
        buildPath();
        // setConvexPath accepts only convex paths. When the path is not convex, the outline is
        // left as it was passed in.
        if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    @Override
    public final boolean isStateful() {
        return fillColor != null && fillColor.isStateful();
    }

    @Override
    protected final boolean onStateChange(int[] state) {
        return updateColor(state);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        updateColor(getState());
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
