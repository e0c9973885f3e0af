package unnamed;

import android.view.MenuItem;

/** Holds the toggle menu item of the host activity. */
public final class MenuItemHolder {
  public final HostActivity host;
  public final MenuItem menuItem;

  /**
   * Pairs the toggle menu item with its host for MenuIconObserver.
   */
  public MenuItemHolder(HostActivity host, MenuItem menuItem) {
    this.host = host;
    this.menuItem = menuItem;
  }
}
