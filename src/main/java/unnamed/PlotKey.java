package unnamed;

/**
 * Common chart attribute keys defined for use by plotting classes.
 */
public final class PlotKey extends AttributeKey {
  /**
   * Shared constant keys. DataSeries stores formatters under them, and getAttributeOrFallback can
   * pair two of them as key and fallback.
   */
  public static final PlotKey measureKey = new PlotKey("aplos.measure");
  public static final PlotKey measureOffsetKey = new PlotKey("aplos.measure_offset");
  public static final PlotKey numericDomainKey = new PlotKey("aplos.numeric_domain");
  public static final PlotKey ordinalDomainKey = new PlotKey("aplos.ordinal_domain");
  public static final PlotKey primaryColorKey = new PlotKey("aplos.primary.color");

  // Attribute keys for accessibility.
  public static final PlotKey accessibleMeasureKey = new PlotKey("aplos.accessibleMeasure");
  public static final PlotKey accessibleDomainKey = new PlotKey("aplos.accessibleDomain");

  public PlotKey(String name) {
    super(name);
  }
}
