/*
 * Turns an account name into an id off the main thread through the activity's provider. On success
 * it sets the activity up for that account and selects it in the switcher; on failure it launches
 * the account chooser.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.travel.onthego.activities.MainActivity;

import java.io.IOException;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

public final class ResolveAccountNameTask extends AsyncTask<Void, Void, String> {
    public final MainActivity activity;
    public final String accountName;

    public ResolveAccountNameTask(MainActivity activity, String accountName) {
        this.activity = activity;
        this.accountName = accountName;
    }

    private final String resolveAccountName() {
        try {
            String accountId = activity.accountProvider.getTokenForScope(accountName);
            Logger.info("Resolved account name:" + accountName);
            return accountId;
        } catch (UserRecoverableAuthException e) {
            Logger.error("Recoverable exception resolving account name", e);
            if (e.getIntent() != null) {
                activity.startActivityForResult(e.getIntent(), 4);
            }
            return null;
        } catch (GoogleAuthException | IOException e) {
            Logger.error("Exception resolving account name", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(String accountId) {
        // The task reference is cleared first, in both outcomes.
        activity.resolveAccountTask = null;
        if (accountId != null) {
            activity.setupForAccount(accountId, accountName);
            activity.accountSwitcher.selectAccount(accountId);
        } else {
            activity.launchAccountChooser();
        }
    }

    @Override
    protected final String doInBackground(Void... params) {
        return resolveAccountName();
    }
}
