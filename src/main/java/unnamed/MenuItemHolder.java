package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

/** Holds the toggle menu item of the host activity. */
public final class MenuItemHolder {
  public final FragmentActivity host;
  public final MenuItem menuItem;

  /**
   * Pairs the toggle menu item with its host for MenuIconObserver.
   */
  public MenuItemHolder(FragmentActivity host, MenuItem menuItem) {
    this.host = host;
    this.menuItem = menuItem;
  }
}
