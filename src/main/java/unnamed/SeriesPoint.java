package unnamed;

/**
 * A data point with a numeric domain value (the hour) and a measure.
 */
public abstract class SeriesPoint {
  public abstract Double getHour();

  public abstract Double getValue();

  /** Reads domain values and measures of the series from its points. */
  public static void applyDefaults(DataSeries series) {
    series.putAttribute(PlotKey.numericDomainKey, new ValueFormatter() {
      @Override
      public Object format(Object index, int position, DataSeries sm) {
        return ((SeriesPoint) index).getHour();
      }
    });
    series.putAttribute(PlotKey.measureKey, new ValueFormatter() {
      @Override
      public Object format(Object index, int position, DataSeries sm) {
        return ((SeriesPoint) index).getValue();
      }
    });
  }
}
