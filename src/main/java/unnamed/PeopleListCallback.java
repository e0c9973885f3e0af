/*
 * Future callback that, on success, hands the account result to a PeopleListTask on the handler's
 * executor, and on failure logs it and answers the listener with a failed response.
 */
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;

/** Runs a lookup by known ids once the account's data is there. */
final class PeopleListCallback implements FutureCallback {
  public final PeopleListHandler handler;
  public final Listener<PeopleListResponse> listener;
  public final List<String> keys;
  public final PersonIdType keyType;

  PeopleListCallback(
      PeopleListHandler handler,
      Listener<PeopleListResponse> listener,
      List<String> keys,
      PersonIdType keyType) {
    this.handler = handler;
    this.listener = listener;
    this.keys = keys;
    this.keyType = keyType;
  }

  @Override
  public final void onFailure(Throwable t) {
    Log.e(PeopleListHandler.TAG, "Failed to get AccountData: " + t.getMessage());
    // Every failure is recorded as an auth error for the get-people-by-id source, whatever the
    // cause.
    handler.logger.logError(CacheSource.GET_PEOPLE_BY_ID, AutocompleteErrorCode.AUTH_ERROR);
    listener.onResult(PeopleListResponse.builder().setStatus(LoadStatus.FAILED_UNKNOWN).build());
  }

  @Override
  public final void onSuccess(Object result) {
    // The result is cast to AccountInfo; the task runs on the decorated executor and its future is
    // not kept here.
    MoreExecutors.listeningDecorator(handler.executor)
        .submit(new PeopleListTask(this, listener, keys, keyType, (AccountInfo) result));
  }
}
