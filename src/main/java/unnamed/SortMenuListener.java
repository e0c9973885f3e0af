/*
 * Maps the popup menu item a user picks to an integer value on OptionsViewHolder, then has it
 * refresh its displayed text.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final OptionsViewHolder presenter;

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {

    OptionsViewHolder presenter = this.presenter;
    // Eight item ids map to -1 and to 0 through 6. An unrecognized id leaves the value unchanged,
    // but the text is still refreshed and the click is consumed by returning true.
    if (menuItem.getItemId() == ViewIds.r) {
      presenter.value = -1;
    } else if (menuItem.getItemId() == ViewIds.cO) {
      presenter.value = 1;
    } else if (menuItem.getItemId() == ViewIds.ha) {
      presenter.value = 2;
    } else if (menuItem.getItemId() == ViewIds.hk) {
      presenter.value = 3;
    } else if (menuItem.getItemId() == ViewIds.gi) {
      presenter.value = 4;
    } else if (menuItem.getItemId() == ViewIds.bC) {
      presenter.value = 5;
    } else if (menuItem.getItemId() == ViewIds.ff) {
      presenter.value = 6;
    } else if (menuItem.getItemId() == ViewIds.ga) {
      presenter.value = 0;
    }
    presenter.updateValueText();
    return true;
  }

  SortMenuListener(OptionsViewHolder presenter) {
    this.presenter = presenter;
  }
}
