package unnamed;

/**
 *      Converts raw results into {@link ApiResult}s; used by {@link PendingCallImpl}.
 */
public interface ResultConverter {
  /**
   * The converters shown cast the raw result and fail on other types.
   */
  ApiResult toResult(RawResult result);
}
