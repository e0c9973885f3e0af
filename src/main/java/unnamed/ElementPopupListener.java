/*
 * Opens an options popup for a map item. It anchors a themed PopupMenu to the clicked view and
 * gives TripCardMenuClickListener the item's name, category, tag and kind.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.ContextThemeWrapper;
import android.view.View;

final class ElementPopupListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final MapItem item;

  @Override
  public final void onClick(View view) {
    ElementViewHolder presenter = this.presenter;
    MapItem item = this.item;
    String tag = item.name;
    String name = item.category;
    String header = item.getTag();
    int type = item.getKind();
    ContextThemeWrapper ctx = new ContextThemeWrapper(presenter.context, Styles.g);
    // Gravity 5 is Gravity.RIGHT, so the popup aligns to the anchor's right edge.
    PopupMenu popup = new PopupMenu(ctx, view, 5);
    popup.setOnMenuItemClickListener(new TripCardMenuClickListener(presenter, tag, name, header, type));
    popup.getMenuInflater().inflate(Menus.k, popup.getMenu());
    popup.show();
  }

  ElementPopupListener(ElementViewHolder presenter, MapItem item) {
    this.presenter = presenter;
    this.item = item;
  }
}
