/*
 * Dagger factory that yields true only for a non-null Account whose name ends in neither
 * "@gmail.com" nor "@google.com"; a null account yields false.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.accounts.Account;

public final class IsNonGoogleAccountProvider implements Factory {
    public final Provider accountProvider;

    public IsNonGoogleAccountProvider(Provider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        Account account = (Account) accountProvider.get();
        return account != null && !account.name.endsWith("@gmail.com") && !account.name.endsWith("@google.com");
    }
}
