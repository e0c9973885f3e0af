/*
 * Dagger factory yielding the UserManager's accountName field as it is, which can be null when no
 * account is selected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectedAccountFieldProvider implements Factory {
    public final Provider accountProvider;

    public SelectedAccountFieldProvider(Provider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        return ((UserManager) accountProvider.get()).accountName;
    }
}
