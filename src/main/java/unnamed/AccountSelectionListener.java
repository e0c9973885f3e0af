/*
 * Reacts to a pick in the account switcher. An account with a known id is routed at once; an
 * account without one first has its id fetched off the main thread, and the same routing then
 * decides which callback runs.
 */
package unnamed;

final class AccountSelectionListener implements OnAccountSelectedListener {
    public final AccountSwitcherController controller;

    @Override
    public final void onChanged(Object selection) {
        SessionInfo accountInfo = (SessionInfo) selection;
        if (accountInfo != null) {
            Logger.info("onAccountSelected " + accountInfo.title);
            // A null url means there is no id yet; FetchAccountIdTask fetches it and calls
            // updateAccount from onPostExecute.
            if (accountInfo.url == null) {
                new FetchAccountIdTask(this, accountInfo).execute();
            } else {
                this.updateAccount(accountInfo.title, accountInfo.url);
            }
        }
    }

    /**
     * Picks one of three callbacks: the missing-account callback for a null id, showAccount only
     * when the model has a first recent account, and the prompt otherwise.
     */
    final void updateAccount(String accountName, String accountId) {
        if (accountId == null) {
            this.controller.callbacks.showMissingAccount();
        } else if (this.controller.accountAdapter.hasFirstRecent()) {
            this.controller.callbacks.showAccount(accountName, accountId);
        } else {
            this.controller.callbacks.showAccountPrompt();
        }
    }

    AccountSelectionListener(AccountSwitcherController controller) {
        this.controller = controller;
    }
}
