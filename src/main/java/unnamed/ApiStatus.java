package unnamed;

/** The status of an API call. */
public interface ApiStatus extends ApiResult {
  boolean isSuccess();

  /**
   * ResultCallbackImpl treats an interrupted status as an assertion failure.
   */
  boolean isInterrupted();
}
