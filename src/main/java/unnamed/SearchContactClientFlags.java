package unnamed;

/** Whether lookups pick a person's field by the default matcher alone. */
public final class SearchContactClientFlags {
  public final boolean enableFieldsPerformanceChanges;

  SearchContactClientFlags(boolean enableFieldsPerformanceChanges) {
    this.enableFieldsPerformanceChanges = enableFieldsPerformanceChanges;
  }

  public final boolean enableFieldsPerformanceChanges() {
    return enableFieldsPerformanceChanges;
  }
}
