package unnamed;

/** A simple wrapper around an ApiResultCallback */
public final class ResultCallbackAdapter implements RawResultCallback {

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
  public final void onResult(RawResult result) {
    // convert the raw result type to ours and pass it along to the callback
    callback.onResult(converter.toResult(result));
  }
}
