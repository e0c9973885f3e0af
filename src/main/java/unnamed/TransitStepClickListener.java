/*
 * Forwards a click on a transit step row to the holder's onElementClicked with the bound step,
 * which reports it onward.
 */
package unnamed;

import android.view.View;

final class TransitStepClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final TransitStepItem transitStep;

  @Override
  public final void onClick(View view) {
    this.presenter.onElementClicked(this.transitStep);
  }

  TransitStepClickListener(ElementViewHolder presenter, TransitStepItem transitStep) {
    this.presenter = presenter;
    this.transitStep = transitStep;
  }
}
