/*
 * Snackbar action that re-runs refreshActive on the controller's current FilterController when
 * clicked.
 */
package unnamed;

import android.view.View;

final class SnackbarActionListener implements View.OnClickListener {
  public final TripDetailsController controller;

  SnackbarActionListener(TripDetailsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    controller.filter.refreshActive();
  }
}
