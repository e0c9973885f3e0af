package unnamed;

/**
 * The config chooser a MapViewBase takes when none is set: RGB 565 or better, with a 16-bit depth
 * buffer when withDepth is set.
 */
final class DefaultRenderer extends ColorFormat {
  DefaultRenderer(MapViewBase view, boolean withDepth) {
    super(5, 6, 5, 0, withDepth ? 16 : 0, 0);
    exactMatch = false;
  }
}
