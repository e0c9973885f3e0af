package unnamed;

/** Represents the results of work done while connecting an {@link ApiClient}. */
public interface ConnectionOutcome {
  
  boolean isSuccess();
  /**
   * FailedOutcome returns the wrapped connection result's text here.
   */
  @Override
  String toString();
}
