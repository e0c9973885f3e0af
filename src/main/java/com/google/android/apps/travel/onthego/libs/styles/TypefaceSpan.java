package com.google.android.apps.travel.onthego.libs.styles;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Custom span class. Note this must be been applied on a span-enabled text. In
 * particular, TextView actually displays the Spanned. Therefore, you need
 * to set spans on a Spanned, not a plain String. e.g.
 *
 * <pre>
 * CharSequence text = "Some text.";
 * Spannable sb = new Spannable.Factory().newSpannable(text);
 * sb.setSpan(new TypefaceSpan(typeface), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
 * textView.setText(sb, BufferType.SPANNABLE);
 * </pre>
 */
public final class TypefaceSpan extends MetricAffectingSpan {
  private final Typeface typeface;

  public TypefaceSpan(Typeface typeface) {
    super();
    this.typeface = typeface;
  }

  @Override
  public void updateMeasureState(TextPaint p) {
    apply(p);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    apply(ds);
  }

  /**
   * Used in both the measure and draw passes so that layout widths match the drawn glyphs. Setting
   * the typeface in only one pass would misplace or clip the text.
   */
  private void apply(Paint paint) {
    paint.setTypeface(typeface);
  }
}
