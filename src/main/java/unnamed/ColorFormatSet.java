package unnamed;

/**
 * Tries its formats in order and takes the config of the first that finds one.
 */
public final class ColorFormatSet implements MapViewBase.ConfigChooser {
  public final ColorFormat[] formats;

  public ColorFormatSet(ColorFormat[] formats) {
    this.formats = formats;
  }

  @Override
  public final HeadlessEgl.Config chooseConfig(HeadlessEgl egl) {
    for (ColorFormat format : formats) {
      HeadlessEgl.Config config = format.chooseConfig(egl);
      if (config != null) {
        return config;
      }
    }
    throw new IllegalArgumentException("No config chosen");
  }
}
