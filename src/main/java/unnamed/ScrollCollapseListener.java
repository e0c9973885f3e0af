package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;

/** A listener that notifies the navigation view whenever the list is scrolled. */
public final class ScrollCollapseListener extends RecyclerView.OnScrollListener {
  public final AccountSwitcherNavigationView navigationView;

  public ScrollCollapseListener(AccountSwitcherNavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // This runs on every scroll callback, whatever dx and dy are, including zero.
    navigationView.a();
  }
}
