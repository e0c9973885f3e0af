package unnamed;

import java.util.List;

/**
 * Series of points with numeric domain values, drawn by the chart renderer named rendererId.
 */
public final class NumericSeries extends DataSeries {
  public String rendererId;

  public NumericSeries(String name, List data) {
    super(name, data);
  }
}
