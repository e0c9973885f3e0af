/*
 * Draws an oval filled with the background color and the monogram text centered on it. Text size
 * comes from AvatarPalette.textSizeFor, based on the monogram's length and the diameter. Text is
 * placed from the diameter, not from the bounds, so it is centered only when the bounds are
 * diameter pixels square.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Generates a simple circular color background with a monogram text.
 */
public final class MonogramDrawable extends ShapeDrawable
{
    public String monogram;
    public int diameter;
    public Paint textPaint;

    public MonogramDrawable(Context context, String monogram, int bgColor, int diameter)
    {
        super(new OvalShape());
        this.monogram = monogram;
        this.diameter = diameter;
        getPaint().setColor(bgColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("google-sans", Typeface.NORMAL));

        int textColor = ContextCompat.getColor(context, AvatarColorIds.foregroundColorRes);
        textPaint.setColor(textColor);
        textPaint.setAlpha(255);

        float textSize = AvatarPalette.textSizeFor(context, monogram, diameter);
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // The base ShapeDrawable paints the oval with the background color before the text.
        super.draw(canvas);
        Rect bounds = new Rect();
        textPaint.getTextBounds(monogram, 0, monogram.length(), bounds);
        // Align.CENTER centers horizontally, and subtracting the bounds' vertical center centers
        // the glyphs at diameter/2. For example, text bounds from -30 to 0 put the baseline 15 px
        // below the center.
        canvas.drawText(monogram, 0, monogram.length(), diameter / 2,
                diameter / 2 - (bounds.exactCenterY()), textPaint);
    }
}
