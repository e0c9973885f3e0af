package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Used to update the future after a result is done processing */
final class ResultCallbackImpl implements ApiResultCallback {

  public final SettableFuture future;

  ResultCallbackImpl(SettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onResult(ApiResult result) {
    SettableFuture future = this.future;
    ApiStatus
        status = result.getStatus();

    // The blocking API is never used, so an interrupted status is not expected.
    if (status.isInterrupted()) {
      throw new AssertionError(new StringBuilder(47).append("We never use the blocking API for these calls: ").append(result)
          .toString());
    }

    // False when the future did not take the result, so the result is released below.
    boolean propagatedValue;
    if (!status.isSuccess()) {
      propagatedValue = false;
      // On a failed status the future gets a RequestException, and the result is released below.
      future.setException(new RequestException(result, status));
    } else {
      propagatedValue = future.set(result);
    }

    // If the value couldn't be sent, release the object
    if (!propagatedValue) {
      ClientConnectUtil.release(result);
    }
  }
}
