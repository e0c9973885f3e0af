/*
 * Collects two booleans and copies them into an immutable Value at build; both start false, so an
 * unset flag builds as false, and later setter calls leave already built configs unchanged.
 */
package unnamed;

/** Builds LookupConfig. */
final class LookupConfigBuilderImpl extends LookupConfigBuilder {
  public boolean networkAllowed;
  public boolean cacheOnly;

  LookupConfigBuilderImpl() {}

  @Override
  public final LookupConfigBuilder setNetworkAllowed(boolean networkAllowed) {
    this.networkAllowed = networkAllowed;
    return this;
  }

  @Override
  public final LookupConfigBuilder setCacheOnly(boolean cacheOnly) {
    this.cacheOnly = cacheOnly;
    return this;
  }

  @Override
  public final LookupConfig build() {
    // The builder stays usable after build; each call makes a new Value from the current fields.
    return new Value(networkAllowed, cacheOnly);
  }

  /** The built, immutable config. */
  static final class Value extends LookupConfig {
    public final boolean networkAllowed;
    public final boolean cacheOnly;

    Value(boolean networkAllowed, boolean cacheOnly) {
      this.networkAllowed = networkAllowed;
      this.cacheOnly = cacheOnly;
    }

    @Override
    public final boolean isNetworkAllowed() {
      return networkAllowed;
    }

    @Override
    public final boolean isCacheOnly() {
      return cacheOnly;
    }

    /**
     * Accepts any LookupConfig and compares through its getters, so a Value matches another
     * implementation with the same two flags; hashCode hashes the same two fields to stay
     * consistent with this.
     */
    @Override
    public final boolean equals(Object o) {
      if (!(o instanceof LookupConfig)) {
        return false;
      }
      LookupConfig that = (LookupConfig) o;
      return networkAllowed == that.isNetworkAllowed() && cacheOnly == that.isCacheOnly();
    }

    @Override
    public final int hashCode() {
      return java.util.Objects.hash(networkAllowed, cacheOnly);
    }

    @Override
    public final String toString() {
      return "LookupConfig{networkAllowed=" + networkAllowed + ", cacheOnly=" + cacheOnly + "}";
    }
  }
}
