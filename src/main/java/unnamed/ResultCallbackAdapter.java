package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/** A simple wrapper around an ApiResultCallback */
public final class ResultCallbackAdapter implements ResultCallback {

  public final ApiResultCallback callback;
  public final ResultConverter converter;

  /**
   * Keeps the converter, so callbacks receive an ApiResult instead of the raw result.
   */
  public ResultCallbackAdapter(ApiResultCallback callback, ResultConverter converter) {
    this.callback = callback;
    this.converter = converter;
  }

  @Override
  public final void onResult(Result result) {
    // convert the raw result type to ours and pass it along to the callback
    callback.onResult(converter.toResult(result));
  }
}
