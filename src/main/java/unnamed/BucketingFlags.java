package unnamed;

/** Whether the top-N cache buckets its entries by the locale's collation. */
public final class BucketingFlags {
  public final boolean enabled;

  BucketingFlags(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean enabled() {
    return enabled;
  }
}
