package unnamed;

/**
 * How a person is looked up by key: a fast lookup takes what the cache holds, a full one waits for
 * complete data; a remote lookup may ask the server.
 */
public final class PersonLookupOptions {
  public final boolean fastLookup;
  public final boolean remoteLookup;

  PersonLookupOptions(boolean fastLookup, boolean remoteLookup) {
    this.fastLookup = fastLookup;
    this.remoteLookup = remoteLookup;
  }

  public final boolean isFastLookup() {
    return fastLookup;
  }

  public final boolean isRemoteLookup() {
    return remoteLookup;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds the options. */
  public static final class Builder {
    public boolean fastLookup;
    public boolean remoteLookup;

    public final Builder setFastLookup(boolean fastLookup) {
      this.fastLookup = fastLookup;
      return this;
    }

    public final Builder setRemoteLookup(boolean remoteLookup) {
      this.remoteLookup = remoteLookup;
      return this;
    }

    public final PersonLookupOptions build() {
      return new PersonLookupOptions(fastLookup, remoteLookup);
    }
  }
}
