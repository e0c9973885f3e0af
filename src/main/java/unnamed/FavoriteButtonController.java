package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.Observer;
import android.widget.TextView;
import com.google.common.base.Preconditions;

/**
 * A controller class for managing a "favorite" button.
 */
public final class FavoriteButtonController {

  public final FragmentActivity activity;
  public final TextView favoriteButton;
  public final String tripId;

  public final EventLogger tracker;

  public Observer observer;
  public ToggleItem trip;

  /**
   * Fails fast if the button is null or the intent has no "trip_id" extra.
   */
  public FavoriteButtonController(FragmentActivity activity, EventLogger tracker,
      TextView favoriteButton) {
    this.activity = activity;
    this.tracker = tracker;
    this.favoriteButton = Preconditions.checkNotNull(favoriteButton);

    this.tripId = Preconditions.checkNotNull(
        activity.getIntent().getStringExtra("trip_id"));
  }

  public final void bind(ToggleItem item) {
    // Reusing the controller must first stop observing the previous item's toggle state.
    unbind();

    this.trip = item;

    // Favorite or unfavorite the item when clicking the button.
    favoriteButton.setOnClickListener(new FavoriteClickListener(this));

    // Change label and icon depending on whether the item is favorited.
    observer = new FavoriteStateObserver(this);
    item.getToggleState().observe(activity, observer);

    // Show a snackbar when the item reports one of these events.
    item.getRefreshEvent().observe(activity, new MessageSnackbarObserver(this));
    item.getUpdateEvent().observe(activity, new ActionSnackbarObserver(this));
  }

  /**
   * Does nothing until bind has set both trip and observer.
   */
  public final void unbind() {
    if (trip != null && observer != null) {
      trip.getToggleState().removeObserver(observer);
    }
  }

}
