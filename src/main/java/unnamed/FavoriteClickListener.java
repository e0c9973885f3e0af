/*
 * On click, toggles the bound item's favorite state, first logging a starred or unstarred event
 * chosen from the current state.
 */
package unnamed;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener {

  public final FavoriteButtonController binder;

  FavoriteClickListener(FavoriteButtonController binder) {
    this.binder = binder;
  }

  @Override
  public final void onClick(View view) {
    FavoriteButtonController controller = this.binder;
    // Logging is skipped when the root view is missing, but the toggle below still runs.
    View source = controller.activity.findViewById(TripViewIds.root);
    if (source != null) {
      // A current value of true means the item is already favorited, so PLACE_UNSTARRED is logged.
      // Unboxing throws if the state holds no value yet.
      AnalyticsEvent event = ((Boolean) controller.trip.getToggleState().getValue()).booleanValue()
          ? AnalyticsEvent.PLACE_UNSTARRED : AnalyticsEvent.PLACE_STARRED;
      // Places are logged with their id and name, other items with the trip id only.
      if (controller.trip instanceof PlaceData) {
        PlaceData place = (PlaceData) controller.trip;
        controller.tracker.logRankedView(source, controller.tripId, place.id, place.name,
            3, event);
      } else {
        controller.tracker.logViewWithIndex(
            source, controller.tripId, 3, event);
      }
    }

    controller.trip.toggle();
  }

}
