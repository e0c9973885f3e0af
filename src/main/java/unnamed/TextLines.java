package unnamed;

import android.text.TextPaint;
import com.google.common.base.Preconditions;

import java.util.regex.Pattern;

/**
 * Carries metadata about text including width and height measurements and a local measurement
 * cache. Not intended to be used as a CharSequence but can be logged as one.
 */
public final class TextLines implements CharSequence {
  /**
   * Pattern.split drops trailing empty strings, so a final newline adds no line, while empty text
   * still gives one empty line.
   */
  public static Pattern NEWLINE = Pattern.compile("\n");
  public final CharSequence text;

  // Measurement cache.
  public TextPaint paint = new TextPaint();
  public final String[] lines;
  /**
   * Index-aligned with lines. This and the fields below are filled by
   * RotatedTextPainter.measureText and hold only for the cached paint.
   */
  public float[] lineWidths;
  public int totalHeight;
  public int ascent;
  public int descent;
  public int maxLineWidth;

  private TextLines(CharSequence text) {
    // Null is rejected here; of() returns null before reaching this constructor.
    Preconditions.checkNotNull(text, null);
    this.text = text;
    this.lines = NEWLINE.split(text);
    this.lineWidths = new float[lines.length];
  }

  /**
   * Warning! If the CharSequence is not an instance of TextLines, a new TextLines is created and
   * measurements will have to be recalculated.
   */
  public static TextLines of(CharSequence v) {
    if (v == null) {
      return null;
    } else if (v instanceof TextLines) {
      // Returning the same instance keeps its measurement cache.
      return (TextLines) v;
    } else {
      return new TextLines(v);
    }
  }

  /* To support CharSequence */

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public String toString() {
    return text.toString();
  }
}
