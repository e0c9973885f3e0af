/*
 * Once the account list has loaded, marks as selected the account that the callbacks report, or
 * the first account when that one is not found, and clears the recents.
 */
package unnamed;

final class AccountListSetupListener implements AccountsListener {
    public final AccountSwitcherController controller;

    @Override
    public final void onAccountsLoaded(AccountSwitcherModel model) {
        model.setSelectedAndRecents(this.controller.findAccount(this.controller.callbacks.getSelectedAccount()), null, null);
    }

    AccountListSetupListener(AccountSwitcherController controller) {
        this.controller = controller;
    }
}
