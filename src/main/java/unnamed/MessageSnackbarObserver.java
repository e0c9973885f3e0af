/*
 * Whenever the observed value changes, shows the refresh message over the activity's content view
 * as a long-duration snackbar. The value itself is ignored.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.design.widget.Snackbar;

final class MessageSnackbarObserver implements Observer {

  public final FavoriteButtonController binder;

  MessageSnackbarObserver(FavoriteButtonController binder) {
    this.binder = binder;
  }

  @Override
  public final void onChanged(Object obj) {
    Snackbar.make(binder.activity.findViewById(android.R.id.content), TravelFeedStringIds.refreshMessage, 0).show();
  }

}
