package unnamed;

import android.graphics.Typeface;

/** Font loading callback that re-applies the chip's text once the font is loaded. */
final class TypefaceCallback extends FontLoadCallback {
  public final ChipView textView;

  TypefaceCallback(ChipView chip) {
    this.textView = chip;
  }

  @Override
  public final void onFontLoaded(Typeface typeface, boolean z) {
    ChipView chip = this.textView;
    // Setting the text again lets the loaded font apply. The drawable's text is used when it shows
    // text.
    chip.setText(chip.drawable.showsText ? this.textView.drawable.text : this.textView.getText());
    this.textView.requestLayout();
    this.textView.invalidate();
  }

  /**
   * Font errors are ignored.
   */
  @Override
  public final void onFontError(int i) {}
}
