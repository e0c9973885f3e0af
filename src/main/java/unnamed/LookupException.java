package unnamed;

/**
 * Exception representing a runtime error with a lookup people API call.
 */
public final class LookupException extends Exception {
  /**
   * A checked exception, unlike PeopleLookupException, so callers must handle it explicitly.
   */
  public LookupException(String message) {
    super(message);
  }
}
