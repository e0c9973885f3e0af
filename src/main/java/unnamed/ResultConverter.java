package unnamed;

import com.google.android.gms.common.api.Result;

/**
 *      Converts raw results into {@link ApiResult}s; used by {@link PendingCallImpl}.
 */
public interface ResultConverter {
  /**
   * The converters shown cast the raw result and fail on other types.
   */
  ApiResult toResult(Result result);
}
