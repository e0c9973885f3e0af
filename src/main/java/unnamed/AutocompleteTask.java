/*
 * Runs on the fetcher's background executor and performs one autocomplete fetch for the captured
 * query, config and AccountInfo. It holds the AccountDataCallback only to reach the fetcher, and
 * it hands the fetch result to the listener.
 */
package unnamed;

final class AutocompleteTask implements Runnable {
    public final AccountDataCallback callback;
    public final Listener<LivePeopleApiResult> listener;
    public final PeopleClientConfig account;
    public final String query;
    public final AccountInfo session;

    AutocompleteTask(AccountDataCallback callback, Listener<LivePeopleApiResult> listener, PeopleClientConfig account, String query, AccountInfo session) {
        this.callback = callback;
        this.listener = listener;
        this.account = account;
        this.query = query;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountDataCallback accountDataCallback = this.callback;
        Listener<LivePeopleApiResult> listener = this.listener;
        PeopleClientConfig clientConfig = this.account;
        String str = this.query;
        AccountInfo accountData = this.session;
        // The flag is read each time the task runs, so a change to the global flag applies from
        // the next query on.
        if (AutocompletePeopleFetcher.isRpcEnabled(clientConfig)) {
            listener.onResult(accountDataCallback.fetcher.fetchAutocompleteRpc(str, clientConfig, accountData));
        } else {
            listener.onResult(accountDataCallback.fetcher.fetchAutocompleteLegacy(str, clientConfig, accountData));
        }
    }
}
