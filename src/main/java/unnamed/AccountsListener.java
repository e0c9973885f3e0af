package unnamed;

/**
 * Callback told when the accounts controller reports the model's account list.
 */
public interface AccountsListener {
    void onAccountsLoaded(AccountSwitcherModel accountSwitcherModel);
}
