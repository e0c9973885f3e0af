package unnamed;

/** The result of an API call. */
public interface ApiResult {
  /**
   * A StatusResult returns itself here, since ApiStatus extends ApiResult.
   */
  ApiStatus getStatus();
}
