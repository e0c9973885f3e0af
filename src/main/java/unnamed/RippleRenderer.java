/*
 * Holds painting state: a path, three paints, and three shades of one base color that differ only
 * in alpha. It also keeps static color and stop arrays of three and four entries.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.graphics.ColorUtils;

public final class RippleRenderer {
    public final Path path = new Path();
    public final Paint colorPaint;
    public final Paint shadowPaint;
    public int channelA;
    public int channelB;
    public int channelC;
    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] glowColors;
    public static final float[] glowStops;
    public final Paint blurPaint;

    static {
        shadowColors = new int[3];
        // Stop counts match the color arrays: three stops for shadowColors and four for
        // glowColors.
        shadowStops = new float[]{0.0f, 0.5f, 1.0f};
        glowColors = new int[4];
        glowStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public RippleRenderer() {
        this(-16777216);
    }

    // The color argument is not used; the default color is always applied.
    private RippleRenderer(int color) {
        super();
        // Must run before colorPaint is built, because colorPaint takes channelA, which is still 0
        // until this call.
        this.setShadowColor(-16777216);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        this.colorPaint = new Paint();
        this.colorPaint.setColor(this.channelA);
        // Copies blurPaint after its FILL style is set, so shadowPaint starts with the same flags
        // and style.
        this.shadowPaint = new Paint(this.blurPaint);
    }

    public final void setShadowColor(int color) {
        // setAlphaComponent keeps the RGB bits and replaces alpha: 68 of 255 here, 20 next, and 0
        // (fully transparent) last.
        this.channelA = ColorUtils.setAlphaComponent(color, 68);
        this.channelB = ColorUtils.setAlphaComponent(color, 20);
        this.channelC = ColorUtils.setAlphaComponent(color, 0);
    }
}
