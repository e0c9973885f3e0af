package unnamed;

/**
 * Holds info about a series binding that is restored on detach.
 *
 */
final class PanBinding {
  public final SeriesHolder source;
  /**
   * The axis's inverted flag at bind time, given back to the axis when a pan stops.
   */
  public final boolean             wasPanning;
  public final DataProvider originalProvider;
  public final CachingProvider     cachingProvider;

  /**
   * Swaps the series' provider for a caching wrapper at once; the original is kept for onDetach to
   * put back.
   */
  PanBinding(SeriesHolder source) {
    this.source = source;

    this.wasPanning = ((MutableAxisState) source.axis).isInverted();
    this.originalProvider = source.dataProvider;
    this.cachingProvider = new CachingProvider(originalProvider);
    source.dataProvider = cachingProvider;
  }
}
