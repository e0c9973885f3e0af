/*
 * Matches a string against the account ID held by the given UserManager; a null argument throws
 * NullPointerException.
 */
package unnamed;

public final class AccountNameMatcher implements StringPredicate {
    public final UserManager accountProvider;

    public AccountNameMatcher(UserManager accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final boolean test(String accountName) {
        return accountName.equals(accountProvider.accountId);
    }
}
