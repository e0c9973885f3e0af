package unnamed;

/**
 * A request to a Play services API whose result is delivered later to one callback, unless the
 * request is cancelled first.
 */
public interface PendingRequest {
  void setResultCallback(ApiResultCallback callback);

  void cancel();
}
