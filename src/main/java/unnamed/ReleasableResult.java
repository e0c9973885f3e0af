package unnamed;

/** A result holding resources that must be released. */
public interface ReleasableResult {
  /**
   * Helpers call this when a result is dropped or its closer runs.
   */
  void release();
}
