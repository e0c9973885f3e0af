/*
 * Adapts a Play services PendingResult to PendingCall. Every result, whether awaited or delivered
 * by callback, passes through the same converter, so callers only see ApiResult values.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.PendingResult;

/** A wrapper around {@link PendingResult} */
public final class PendingCallImpl implements PendingCall {

  public final PendingResult call;
  public final ResultConverter converter;

  public PendingCallImpl(PendingResult pendingCall, ResultConverter converter) {
    this.call = pendingCall;
    this.converter = converter;
  }

  @Override
  public final ApiResult await(long timeout, TimeUnit timeUnit) {
    return converter.toResult(call.await(timeout, timeUnit));
  }

  @Override
  public final void cancel() {
    call.cancel();
  }

  @Override
  public final void setResultCallback(ApiResultCallback callback) {
    // A new adapter is created each time a callback is set; the converter is shared.
    call.setResultCallback(new ResultCallbackAdapter(callback, converter));
  }
}
