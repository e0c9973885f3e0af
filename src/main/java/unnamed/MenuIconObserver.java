/*
 * Switches the held menu item between its on and off icon and title each time the observed Boolean
 * changes; a null value throws on unboxing.
 */
package unnamed;

import android.arch.lifecycle.Observer;

public final class MenuIconObserver implements Observer {
  public final MenuItemHolder holder;

  public MenuIconObserver(MenuItemHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onChanged(Object obj) {
    boolean on = (Boolean) obj;
    MenuItemHolder h = this.holder;
    if (on) {
      h.menuItem.setIcon(IconIds.toggleOnIcon);
      h.menuItem.setTitle(TravelBoardStringIds.toggleOnTitle);
    } else {
      h.menuItem.setIcon(IconIds.toggleOffIcon);
      h.menuItem.setTitle(TravelBoardStringIds.toggleOffTitle);
    }
  }
}
