package unnamed;

import java.util.concurrent.TimeUnit;

/** A wrapper around {@link RawPendingResult} */
public final class PendingCallImpl implements PendingCall {

  public final RawPendingResult call;
  public final ResultConverter converter;

  public PendingCallImpl(RawPendingResult pendingCall, ResultConverter converter) {
    this.call = pendingCall;
    this.converter = converter;
  }

  @Override
  public final ApiResult await(long timeout, TimeUnit timeUnit) {
    // The converter sets the result type; both status converters require a Status.
    return converter.toResult(call.await(timeout, timeUnit));
  }

  @Override
  public final void cancel() {
    call.cancel();
  }

  @Override
  public final void setResultCallback(ApiResultCallback callback) {
    // A new adapter is registered on each call.
    call.setResultCallback(new ResultCallbackAdapter(callback, converter));
  }
}
