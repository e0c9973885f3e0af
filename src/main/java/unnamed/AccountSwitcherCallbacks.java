package unnamed;

/**
 * Callback interface for account state.
 */
public interface AccountSwitcherCallbacks {

    void showAccount(String accountName, String accountId);

    /**
     * Gives the id for the initial selection; null selects the first account.
     */
    String getSelectedAccount();

    void showAccountPrompt();

    void showMissingAccount();
}
