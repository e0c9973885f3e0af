package unnamed;

/** The default client configuration holder */
public final class DefaultConfigHolder implements ConfigSource {

  /**
   * Starts as null; readers must handle a missing config.
   */
  public String config = null;
}
