/*
 * Looks up an account off the main thread through the activity's account manager wrapper. On
 * success it sets up and selects that account and clears the pending flag; otherwise it falls back
 * to the default account. Pending actions are processed afterwards in both cases.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.activities.MainActivity;

public final class SelectAccountTask extends AsyncTask<Void, Void, String> {
    public final MainActivity activity;
    public final String accountName;

    public SelectAccountTask(MainActivity activity, String accountName) {
        this.activity = activity;
        this.accountName = accountName;
    }

    @Override
    protected final String doInBackground(Void... unusedParams) {
        String accountId = activity.accountManagerWrapper.getAccountNameById(accountName);
        Logger.info("Resolved account:" + accountId);
        return accountId;
    }

    @Override
    public final void onPostExecute(String accountId) {
        activity.selectAccountTask = null;
        if (accountId != null) {
            activity.setupForAccount(accountName, accountId);
            activity.accountSwitcher.selectAccount(accountName);
            // The pending flag is cleared only on success.
            activity.accountSelectionPending = false;
        } else {
            Logger.warn("Selecting account failed; choosing default");
            activity.selectDefaultAccount();
        }
        // Runs after either branch, so pending actions proceed even when the default account was
        // chosen.
        activity.processPendingActions();
    }
}
