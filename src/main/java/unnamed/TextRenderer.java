package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.text.TextPaint;

/** Interface responsible for rendering text. */
public interface TextRenderer {
  /**
   * Draws the text at provided position with the specified alignment and a maximum width.
   * Optionally clips the text if it exceeds the maxWidth.
   */
  void drawText(CharSequence text, Canvas canvas, float x, float y, Rect bounds,
      TextPaint labelPaint, Align align, int maxWidth, float lineSpacingMultiplier,
      boolean clipping);

  /**
   * Returns the {@link TextBounds} needed to draw the text specified in the given paint at the
   * specified anchor point. No text should be drawn on canvas.
   */
  TextBounds measureText(CharSequence text, TextPaint labelPaint, Align align, int maxWidth,
      float lineSpacingMultiplier);
}
