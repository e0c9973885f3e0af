package unnamed;

import android.view.View;

/**
 * Forwards any click on its view to the callback's onDetailsRequested.
 */
final class ReminderClickListener implements View.OnClickListener {
  public final DetailsListener2 callback;

  @Override
  public final void onClick(View view) {
    callback.onDetailsRequested();
  }

  ReminderClickListener(DetailsListener2 callback) {
    this.callback = callback;
  }
}
