package unnamed;

/** Accessor giving the same value for every point. */
public final class ConstantValue implements ValueFormatter {
  public final Object value;

  public ConstantValue(Object value) {
    this.value = value;
  }

  @Override
  public final Object format(Object index, int series, DataSeries sm) {
    return value;
  }
}
