/*
 * Each time the observed value changes, shows the update message over the activity's content view
 * as a Snackbar.LENGTH_LONG (duration 0) snackbar. The value itself is ignored.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;

final class ActionSnackbarObserver implements Observer {

  public final FavoriteButtonController binder;

  ActionSnackbarObserver(FavoriteButtonController binder) {
    this.binder = binder;
  }

  @Override
  public final void onChanged(Object obj) {
    Snackbar.make(binder.activity.findViewById(android.R.id.content), TravelFeedStringIds.updateMessage, 0).show();
  }

}
