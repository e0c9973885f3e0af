package unnamed;

import android.support.v4.app.FragmentManager;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;
import com.google.common.base.Preconditions;

/** Collects the adapters of an account switcher view's lists and puts them in place on attach. */
public final class AccountSwitcherViewBuilder {
    public final AccountSwitcherNavigationView view;
    public final AccountSwitcherModel model;
    public AccountListAdapter accountsAdapter;
    public AccountListAdapter recentsAdapter;

    public AccountSwitcherViewBuilder(AccountSwitcherNavigationView view, AccountSwitcherModel model) {
        this.view = view;
        this.model = model;
    }

    public final AccountSwitcherViewBuilder setAccountsAdapter(AccountListAdapter adapter) {
        this.accountsAdapter = adapter;
        return this;
    }

    public final AccountSwitcherViewBuilder setRecentsAdapter(AccountListAdapter adapter) {
        this.recentsAdapter = adapter;
        return this;
    }

    /**
     * Shows the lists. The accounts themselves are loaded by the switcher, which is already
     * attached to the host's fragments.
     */
    public final void attach(FragmentManager fragmentManager) {
        Preconditions.checkNotNull(fragmentManager);
        view.accountsList.setAdapter(accountsAdapter);
        view.recentsList.setAdapter(recentsAdapter);
    }
}
