/*
 * Forwards a click on a route row to the holder's onElementClicked with the bound route, which
 * reports it to the trip listener.
 */
package unnamed;

import android.view.View;

final class RouteClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final RouteItem route;

  @Override
  public final void onClick(View view) {
    ElementViewHolder presenter = this.presenter;
    RouteItem item = this.route;
    presenter.onElementClicked(item);
  }

  RouteClickListener(ElementViewHolder presenter, RouteItem route) {
    this.presenter = presenter;
    this.route = route;
  }
}
