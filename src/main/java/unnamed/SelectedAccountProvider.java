/*
 * Dagger factory yielding the account that UserManager.findAccountByName returns for the selected
 * account name, or null with a warning when no name is set.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectedAccountProvider implements Factory {
    public final Provider accountProvider;

    public SelectedAccountProvider(Provider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        UserManager manager = (UserManager) accountProvider.get();
        if (manager.accountName == null) {
            Logger.warn("No accounts have been selected yet.");
            return null;
        }
        return manager.findAccountByName(manager.accountName);
    }
}
