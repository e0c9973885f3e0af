/*
 * Looks up an account's id off the main thread through the controller's token store, then hands
 * the account title and the id back to the selection listener.
 */
package unnamed;

import android.os.AsyncTask;

final class FetchAccountIdTask extends AsyncTask<Void, Void, String> {
    public final AccountSelectionListener listener;
    public final SessionInfo account;

    FetchAccountIdTask(AccountSelectionListener listener, SessionInfo account) {
        this.listener = listener;
        this.account = account;
    }

    @Override
    protected final String doInBackground(Void[] unused) {
        String accountId = null;
        try {
            accountId = this.listener.controller.accountStore.getTokenForScope(this.account.title);
        } catch (Exception e) {
            Logger.error("Failed to get account Id", e);
        }
        return accountId;
    }

    @Override
    protected final void onPostExecute(String result) {
        this.listener.updateAccount(this.account.title, result);
    }
}
