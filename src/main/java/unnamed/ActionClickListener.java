/*
 * Click listener that re-runs refreshActive on the shared FilterController; the filtered empty
 * state uses it as its action.
 */
package unnamed;

import android.view.View;

/** Refreshes the filter controller on click. */
final class ActionClickListener implements View.OnClickListener {
  public final FilterController presenter;

  ActionClickListener(FilterController presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    presenter.refreshActive();
  }
}
