package unnamed;

/** A callback that receives results as they complete. */
public interface ApiResultCallback {

  /** Called with the completed result. */
  void onResult(ApiResult result);
}
