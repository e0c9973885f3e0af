/*
 * FontLoadCallback that applies a loaded typeface to a TextPaint through its TypefaceApplier, then
 * forwards the result to a fallback callback; errors go straight to the fallback.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

final class PaintTypefaceCallback extends FontLoadCallback {

  public final TextPaint paint;
  public final TypefaceApplier delegate;
  public final FontLoadCallback fallbackCallback;

  PaintTypefaceCallback(
      TypefaceApplier delegate, TextPaint paint, FontLoadCallback fallbackCallback) {
    this.delegate = delegate;
    this.paint = paint;
    this.fallbackCallback = fallbackCallback;
  }

  @Override
  public final void onFontLoaded(Typeface typeface, boolean immediatelyPreloaded) {
    // Applied before forwarding, so the fallback runs after the paint has been updated.
    this.delegate.apply(this.paint, typeface);
    this.fallbackCallback.onFontLoaded(typeface, immediatelyPreloaded);
  }

  @Override
  public final void onFontError(int reason) {
    this.fallbackCallback.onFontError(reason);
  }
}
