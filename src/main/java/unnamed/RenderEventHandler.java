package unnamed;

/**
 * The ambient look of a map. While enabled, the map shows the ambient tiles and images; alternate
 * picks the ALTERNATE tile extent for them instead of PRIMARY.
 */
public final class RenderEventHandler {
  public final boolean alternate;
  public boolean enabled;

  public RenderEventHandler(boolean alternate) {
    this.alternate = alternate;
  }
}
