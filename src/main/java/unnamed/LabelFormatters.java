package unnamed;

/**
 * Label formatters for axes.
 */
public final class LabelFormatters {
  /** Labels a value with its plain text form. */
  public static final LabelFormatter DEFAULT = wrap(new LabelFormatter() {
    @Override
    public String format(Object value) {
      return String.valueOf(value);
    }
  });

  private LabelFormatters() {
  }

  /**
   * Wraps a formatter so that a null value, or an empty label, gives a tick with no label.
   */
  public static LabelFormatter wrap(final LabelFormatter formatter) {
    return new LabelFormatter() {
      @Override
      public String format(Object value) {
        if (value == null) {
          return null;
        }
        String label = formatter.format(value);
        return label == null || label.length() == 0 ? null : label;
      }
    };
  }
}
