/*
 * Forwards a click on a transit stop row to the holder's onElementClicked with the bound stop,
 * reporting it onward.
 */
package unnamed;

import android.view.View;

final class TransitStopClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final TransitStopItem stop;

  @Override
  public final void onClick(View view) {
    this.presenter.onElementClicked(this.stop);
  }

  TransitStopClickListener(ElementViewHolder presenter, TransitStopItem stop) {
    this.presenter = presenter;
    this.stop = stop;
  }
}
