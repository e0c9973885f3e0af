/*
 * Turns any click into a details request on the given callback, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

final class ReminderClickListener implements View.OnClickListener {
  public final DetailsRequestListener callback;

  @Override
  public final void onClick(View view) {
    callback.onDetailsRequested();
  }

  ReminderClickListener(DetailsRequestListener callback) {
    this.callback = callback;
  }
}
