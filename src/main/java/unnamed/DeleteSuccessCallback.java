/*
 * Runs after a reservation delete succeeds. It hides the fragment's spinner, maps the reservation
 * type to an analytics event and logs it with the edited trip's name and label. It then sets
 * RESULT_OK on the activity and reloads the fragment's reservations.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

final class DeleteSuccessCallback implements Consumer {

  public final TripReservationsFragment fragment;
  public final Trip newTrip;
  public final int type;

  DeleteSuccessCallback(TripReservationsFragment fragment, Trip newTrip, int type) {
    this.fragment = fragment;
    this.newTrip = newTrip;
    this.type = type;
  }

  @Override
  public final void accept(Object result) {
    TripReservationsFragment fragment = this.fragment;
    Trip newTrip = this.newTrip;
    int type = this.type;
    fragment.progressView.setVisibility(View.GONE);  // Hide the progress spinner.
    AnalyticsEvent deleteAction = AnalyticsEvent.UNKNOWN_ACTION;
    // Types 6 and 7 share one event; type 3 and any unknown type keep UNKNOWN_ACTION, and that
    // event is still logged.
    switch (type) {
      case 1:
        deleteAction = AnalyticsEvent.RESERVATION_CAR_RENTAL_DELETED;
        break;
      case 2:
        deleteAction = AnalyticsEvent.RESERVATION_FLIGHT_DELETED;
        break;
      case 4:
        deleteAction = AnalyticsEvent.RESERVATION_HOTEL_DELETED;
        break;
      case 5:
        deleteAction = AnalyticsEvent.RESERVATION_RESTAURANT_DELETED;
        break;
      case 6:
      case 7:
        deleteAction = AnalyticsEvent.RESERVATION_TRANSPORTATION_ROUTE_DELETED;
        break;
      case 8:
        deleteAction = AnalyticsEvent.RESERVATION_NOTE_DELETED;
        break;
      default:
        break;  // Ignore unknown type.
    }
    EventLogger store = fragment.reservationStore;
    store.logEventWithLabel(newTrip.trip.name, newTrip.trip.label, deleteAction);
    // RESULT_OK tells whichever screen started this activity that the trip changed.
    fragment.getActivity().setResult(Activity.RESULT_OK);
    fragment.reloadReservations();
  }

}
