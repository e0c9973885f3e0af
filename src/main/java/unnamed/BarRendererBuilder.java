package unnamed;

import android.content.Context;

/**
 * Builds bar renderers; null options give the default settings with 2dp rounded bar ends.
 */
public final class BarRendererBuilder {
  public final SymbolView build(Context context, RendererOptions options) {
    if (options == null) {
      options = new RendererOptions();
      options.cornerRadius = DensityUtils.dpToPx(context, 2);
    }
    return new BarRenderer(context, options);
  }
}
