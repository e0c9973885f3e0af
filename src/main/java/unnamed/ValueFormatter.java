package unnamed;

/**
 * Interface to return a value for a data point of a series.
 */
public interface ValueFormatter {

  /**
   * The current value to output for this chart.
   */
  public Object format(Object index, int series, DataSeries sm);
}
