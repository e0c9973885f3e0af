/*
 * Builder for LookupConfig; LookupConfig.builder() starts it with cache-only and network-allowed
 * both false.
 */
package unnamed;

/** LookupConfig builder. */
public abstract class LookupConfigBuilder {

  LookupConfigBuilder() {}

  public abstract LookupConfigBuilder setNetworkAllowed(boolean networkAllowed);

  public abstract LookupConfigBuilder setCacheOnly(boolean cacheOnly);

  public abstract LookupConfig build();
}
