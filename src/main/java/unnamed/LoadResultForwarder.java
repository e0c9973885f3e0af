/*
 * Hands the outcome of a load future to a completer: success forwards the fetch result's refresh
 * response, and any failure becomes a FAILED_UNKNOWN result.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class LoadResultForwarder implements FutureCallback {
  public final OnceCallback completer;

  @Override
  public final void onFailure(Throwable ignored) {
    this.completer.complete(ResultEvent.of(LoadStatus.FAILED_UNKNOWN));
  }

  @Override
  public final void onSuccess(Object result1) {
    FetchResult result = (FetchResult) result1;
    this.completer.complete(result.getRefreshDataResponse());
  }

  LoadResultForwarder(OnceCallback completer1) {
    this.completer=completer1;
  }
}
