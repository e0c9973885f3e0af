package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;

/** Resets the navigation view's mode when the callback reports the navigation view itself. */
public final class NavigationClickListener implements View.OnClickListener {
  public final AccountSwitcherNavigationView navigationView;

  public NavigationClickListener(AccountSwitcherNavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public void onClick(View view) {
    // Clicks on any view other than z are ignored; only z resets the mode through a(0).
    if (view == this.navigationView.z) {
      this.navigationView.a(0);
    }
  }
}
