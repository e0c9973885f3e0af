/*
 * Draws a recipient as an inline drawable chip that replaces the span's characters in text.
 * getSize enlarges the supplied font metrics so the line fits the icon plus padding, and reports
 * the icon's right bound as the width. draw translates the canvas and paints the icon centred
 * vertically in the line. Recipient and note calls go to a RecipientEntry that wraps the
 * suggestion.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public final class RecipientChipSpan extends ReplacementSpan implements RecipientChip {
    /**
     * Static scratch paint shared by every span, copied from the caller's paint on each getSize
     * call.
     */
    public static final Paint measurePaint = new Paint();
    public final RecipientEntry entry;
    public Drawable icon;
    /**
     * Its integer half is added both above and below the chip in getSize.
     */
    public float padding;

    public RecipientChipSpan(Drawable drawable, Suggestion suggestion) {
        this.icon = drawable;
        this.entry = new RecipientEntry(suggestion);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        measurePaint.set(paint);
        if (fontMetricsInt != null) {
            measurePaint.getFontMetricsInt(fontMetricsInt);
            Rect bounds = this.icon.getBounds();
            int i3 = fontMetricsInt.descent - fontMetricsInt.ascent;
            int i4 = ((int) this.padding) / 2;
            // Grow the line metrics so the chip drawable fits, centred on the text.
            fontMetricsInt.ascent = (Math.min(fontMetricsInt.top, ((i3 - bounds.bottom) / 2) + fontMetricsInt.top) - i4) + 0;
            // Example: ascent-to-descent height 20, icon bottom 30, padding 8, top -22 and bottom
            // 6 give ascent min(-22, -27) - 4 = -31 and descent max(6, 11) + 4 = 15.
            fontMetricsInt.descent = Math.max(fontMetricsInt.bottom, ((bounds.bottom - i3) / 2) + fontMetricsInt.bottom) + i4 + 0;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = fontMetricsInt.descent;
        }
        Rect bounds2 = this.icon.getBounds();
        return bounds2.right;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        canvas.save();
        // The offset (top + bottom - icon bottom) / 2 centres the icon in the line, taking its
        // bounds' bottom as its height.
        canvas.translate(f, (float) ((((i5 - this.icon.getBounds().bottom) + i3) / 2) + 0));
        this.icon.draw(canvas);
        canvas.restore();
    }

    @Override
    public final Suggestion getRecipient() {
        return this.entry.getRecipient();
    }

    @Override
    public final void setNote(String str) {
        this.entry.setNote(str);
    }

    @Override
    public final String toString() {
        return this.entry.toString();
    }
}
