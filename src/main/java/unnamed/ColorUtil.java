package unnamed;

/**
 * Colors as the renderer blends them: with alpha premultiplied into the channels, so that the
 * blend of one and one minus the source alpha gives ordinary transparency.
 */
public final class ColorUtil {
  private ColorUtil() {
  }

  /** An ARGB color with its red, green and blue scaled by its alpha. */
  public static int toArgb(int color) {
    int alpha = color >>> 24;
    int red = (color >> 16 & 0xff) * alpha / 255;
    int green = (color >> 8 & 0xff) * alpha / 255;
    int blue = (color & 0xff) * alpha / 255;
    return alpha << 24 | red << 16 | green << 8 | blue;
  }
}
