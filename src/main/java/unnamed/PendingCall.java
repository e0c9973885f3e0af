package unnamed;

import java.util.concurrent.TimeUnit;

/** Represents a response to the asynchronous work started by an API call. */
public interface PendingCall {
  /**
   * Blocks up to the timeout; ConnectAsyncFunction uses setResultCallback instead.
   */
  ApiResult await(long timeout, TimeUnit unit);
  void cancel();
  void setResultCallback(ApiResultCallback callback);
}
