package unnamed;

/** The fixed settings of one autocomplete request, as the result processing reads them. */
public final class Metadata {
  public final SubmitSession session;
  public final MergeMode mergeMode;
  /** How complete the cached data must be before the request is answered. */
  public final DataCompleteness completeness;

  Metadata(MetadataBuilder builder) {
    this.session = builder.session;
    this.mergeMode = builder.mergeMode;
    this.completeness = builder.completeness;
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

  public final DataCompleteness getCompleteness() {
    return completeness;
  }

  /** Builds a Metadata. */
  public static final class MetadataBuilder {
    public SubmitSession session;
    public MergeMode mergeMode;
    public DataCompleteness completeness = DataCompleteness.EMPTY;

    public final MetadataBuilder setSession(SubmitSession session) {
      this.session = session;
      return this;
    }

    public final MetadataBuilder setMergeMode(MergeMode mergeMode) {
      this.mergeMode = mergeMode;
      return this;
    }

    public final MetadataBuilder setCompleteness(DataCompleteness completeness) {
      this.completeness = completeness;
      return this;
    }

    public final Metadata build() {
      return new Metadata(this);
    }
  }
}
