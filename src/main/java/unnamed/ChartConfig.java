package unnamed;

/**
 * Allows users to configure fundamentals such as factories for chart elements.
 *
 */
public final class ChartConfig {
  // the factory to use for creating chart implementations
  public static ChartFactory factory = new DefaultChartFactory();
}
