package unnamed;

import android.accounts.Account;

public final class IsNonGoogleAccountProvider implements Factory {
    public final Provider2 accountProvider;

    public IsNonGoogleAccountProvider(Provider2 accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        Account account = (Account) accountProvider.get();
        // A null account gives false. The suffix match is case-sensitive.
        return account != null && !account.name.endsWith("@gmail.com") && !account.name.endsWith("@google.com");
    }
}
