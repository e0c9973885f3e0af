package unnamed;

/** The fixed settings of one autocomplete request, as the result processing reads them. */
public final class Metadata {
  public final SubmitSession session;
  public final MergeMode mergeMode;

  Metadata(MetadataBuilder builder) {
    this.session = builder.session;
    this.mergeMode = builder.mergeMode;
  }

  public static MetadataBuilder builder() {
    return new MetadataBuilder();
  }

  public final SubmitSession getSession() {
    return session;
  }

  public final MergeMode getMergeMode() {
    return mergeMode;
  }

  /** Builds a Metadata. */
  public static final class MetadataBuilder {
    public SubmitSession session;
    public MergeMode mergeMode;

    public final MetadataBuilder setSession(SubmitSession session) {
      this.session = session;
      return this;
    }

    public final MetadataBuilder setMergeMode(MergeMode mergeMode) {
      this.mergeMode = mergeMode;
      return this;
    }

    public final Metadata build() {
      return new Metadata(this);
    }
  }
}
