/*
 * Observes the account model and passes each new selected account, which may be null, to
 * navigationView.a. The other callbacks keep the empty AccountsObserver defaults.
 */
package unnamed;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;

/** An observer that updates the view to reflect model changes. */
public final class NavigationAccountsObserver extends AccountsObserver {
  public final AccountSwitcherNavigationView navigationView;

  public NavigationAccountsObserver(AccountSwitcherNavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public void onSelectedChanged(Object selectedAccount) {
    this.navigationView.a(selectedAccount);
  }
}
