package unnamed;

/** Creates a {@link Config}. */
public abstract class ConfigProvider {
  public abstract Config getConfig();
  /**
   * Package-private constructor keeps subclasses inside this package.
   */
  ConfigProvider() {}
}
