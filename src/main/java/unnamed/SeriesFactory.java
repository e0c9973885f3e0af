package unnamed;

import java.util.ArrayList;

/**
 * Static factory for creating series instances.
 */
public final class SeriesFactory {

  /**
   * Creates a new series with the given name and an empty list of values.
   */
  public static DataSeries create(String name) {
    // The new list is mutable and held directly by the series.
    return new DataSeries(name, new ArrayList());
  }
}
