package unnamed;

import android.view.View;

import java.util.List;

/**
 * Handles a finished reservations load: stores the itinerary, then fills the list or shows the
 * controller's empty state.
 */
final class ReservationsLoadCallback implements Consumer {

  public final TripReservationsFragment fragment;

  ReservationsLoadCallback(TripReservationsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object data) {
    TripReservationsFragment fragment = this.fragment;
    ItineraryEntry tripData = (ItineraryEntry) data;

    fragment.progressView.setVisibility(View.GONE);  // Hide the progress spinner.

    // Stored even when the view update is skipped, because DeleteReservationListener reads it.
    fragment.reservations = tripData.itinerary;

    TripViewController box = fragment.reservationsAdapter;
    // Update the view with the retrieved reservation data.
    TripMessage reservations = fragment.reservations;
    boolean ephemeral = fragment.ephemeral;
    // Skip the update if the controller has been released.
    if (box.loadingView != null) {
      // A null itinerary and an itinerary with no day items both show the empty state.
      if (reservations == null) {
        box.showState(ephemeral);
      } else {
        // Use the trip data to build the list of reservations in the view.
        ItineraryBuilder tripItemList = new ItineraryBuilder(reservations);

        // Get the list of items to populate into the list view.
        List<Object> dayItemsList = tripItemList.getDayItems();

        if (dayItemsList.isEmpty()) {
          box.showState(ephemeral);
        } else {
          SectionsAdapter tripAdapter =
              new SectionsAdapter(
                  box.context,
                  box.locale,
                  dayItemsList,
                  box.listener);
          box.listView.setAdapter(tripAdapter);
          box.listView.setVisibility(View.VISIBLE);
          box.contentView.setVisibility(View.GONE);
          box.emptyView.setVisibility(View.GONE);
        }
      }
    }

    // emptyView is the same empty_view the controller holds as contentView, so this follows
    // whichever state was just shown.
    if (fragment.emptyView.getVisibility() == View.GONE) {
      // Reservation list will be visible so enable the header scrolling.
      fragment.scrollListener.init();
    } else {
      // Reservations list is empty so make sure the banner is visible at the top.
      fragment.bannerPresenter.onPositionChanged(0 /* top of list */);
    }

    // Recompute the menu options because a reload will change whether they should be displayed.
    fragment.getActivity().invalidateOptionsMenu();
  }

}
