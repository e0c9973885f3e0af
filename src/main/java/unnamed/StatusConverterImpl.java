package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Converts a raw result ({@link Status}) into a {@link StatusResult}. */
final class StatusConverterImpl implements ResultConverter {
  @Override
  public final ApiResult toResult(Result result) {
    // Throws ClassCastException if the raw result is not a Status.
    return new StatusResult((Status) result);
  }
}
