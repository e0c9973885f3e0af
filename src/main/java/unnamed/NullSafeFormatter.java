/*
 * Wraps a formatter so its result always comes back as a String, with a null result turned into
 * the text "null".
 */
package unnamed;

final class NullSafeFormatter implements ValueFormatter {
  public ValueFormatter delegate;

  NullSafeFormatter(ValueFormatter delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object format(Object index, int series, DataSeries sm) {
    Object value = delegate.format(index, series, sm);
    if (value == null) {
      return "null";
    } else {
      return String.valueOf(value);
    }
  }
}
