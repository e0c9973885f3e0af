/*
 * Handles the result of the account-data future that AutocompletePeopleFetcher.execute waits on.
 * On failure it logs the error, records an auth error metric and sends a FAILED_UNKNOWN result
 * straight to the listener. On success it submits an AutocompleteTask to the fetcher's background
 * executor, so the fetch does not run on the thread that completed the future.
 */
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;

final class AccountDataCallback implements FutureCallback {
    public final AutocompletePeopleFetcher fetcher;
    public final Listener<LivePeopleApiResult> responseCallback;
    public final PeopleClientConfig account;
    public final String query;

    AccountDataCallback(AutocompletePeopleFetcher fetcher, Listener<LivePeopleApiResult> responseCallback, PeopleClientConfig account, String query) {
        this.fetcher = fetcher;
        this.responseCallback = responseCallback;
        this.account = account;
        this.query = query;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable t) {
        String str = AutocompletePeopleFetcher.TAG;
        String valueOf = String.valueOf(t.getMessage());
        // The ternary only separates an empty message; a null message is turned into the text
        // "null" by String.valueOf.
        Log.e(str, valueOf.length() != 0 ? "Failed to get AccountData: ".concat(valueOf) : new String("Failed to get AccountData: "));
        this.fetcher.logger.logError(CacheSource.PAPI_AUTOCOMPLETE, AutocompleteErrorCode.AUTH_ERROR);
        this.responseCallback.onResult(LivePeopleApiResult.builder().setStatus(LoadStatus.FAILED_UNKNOWN).build());
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object result) {
        AccountInfo sessionToken = (AccountInfo) result;
        // The future returned by submit is not kept, so the result reaches the caller only through
        // the listener that the task calls.
        MoreExecutors.listeningDecorator(this.fetcher.executor).submit(new AutocompleteTask(this, this.responseCallback, this.account, this.query, sessionToken));
    }
}
