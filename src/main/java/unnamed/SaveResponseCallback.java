package unnamed;

import java.util.concurrent.TimeoutException;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Implements the callback that is run after a result set is saved to the top
 * N provider.
 */
final class SaveResponseCallback implements FutureCallback {

  // The top N cache loader.
  public final TopNCacheLoader owner;
  // Latency logged when the save succeeds.
  public final Stopwatch requestKey;

  /**
   * requestKey is the Latency handed in by the caller; onSuccess logs it as the save step's
   * latency.
   */
  SaveResponseCallback(TopNCacheLoader owner, Stopwatch requestKey) {
    this.owner = owner;
    this.requestKey = requestKey;
  }

  @Override
  public final void onSuccess(Object result) {
    owner.topN.eventLogger.log(PipelineStep.TOPN_SAVE_RESPONSE, requestKey);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Checked with instanceof, so subclasses also match. Only timeouts and interrupts get their
    // own error codes.
    if (throwable instanceof TimeoutException) {
      owner.topN.eventLogger.logError(CacheSource.SAVE_CACHED_RESPONSE, AutocompleteErrorCode.TIMEOUT);
    } else if (throwable instanceof InterruptedException) {
      owner.topN.eventLogger.logError(CacheSource.SAVE_CACHED_RESPONSE, AutocompleteErrorCode.INTERRUPTED);
    } else {
      // Every other failure type is logged as UNCAUGHT_EXCEPTION.
      owner.topN.eventLogger.logError(CacheSource.SAVE_CACHED_RESPONSE,
          AutocompleteErrorCode.UNCAUGHT_EXCEPTION);
    }
  }

}
