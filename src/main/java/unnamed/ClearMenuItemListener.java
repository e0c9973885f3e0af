/*
 * Handles clicks in a card toolbar's menu. Only the menuAction item is consumed: it calls load on
 * the bound ItemModel and shows a confirmation Snackbar on the host activity's content view.
 */
package unnamed;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/** Menu item click listener for a card. */
final class ClearMenuItemListener implements Toolbar.OnMenuItemClickListener {

  public final ToolbarCardController host;
  public final ItemModel presenter;

  ClearMenuItemListener(ToolbarCardController host, ItemModel presenter) {
    this.host = host;
    this.presenter = presenter;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    ToolbarCardController view = host;
    ItemModel presenter = this.presenter;

    // Any other item id falls through to false, which marks the click as unhandled.
    if (menuItem.getItemId() == ViewIds2.menuAction) {
      presenter.load();
      Snackbar.make(view.host.findViewById(android.R.id.content), TravelBoardStringIds.menuActionDone, 0).show();
      return true;
    }
    return false;
  }
}
