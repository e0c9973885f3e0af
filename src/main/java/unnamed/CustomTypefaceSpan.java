/*
 * Applies one stored typeface to the paint for both measuring and drawing, so measured text widths
 * match the glyphs drawn.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Text span that applies a typeface.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    /**
     * Both overrides route through here so measuring and drawing cannot use different typefaces.
     */
    private final void applyTypeface(Paint paint) {
        paint.setTypeface(typeface);
    }
}
