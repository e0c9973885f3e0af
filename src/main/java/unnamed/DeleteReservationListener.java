package unnamed;

import android.content.DialogInterface;
import android.view.View;
import com.google.common.base.Preconditions;

import java.util.Iterator;

/**
 * Listener for starting the reservation delete AsyncTask.
 */
final class DeleteReservationListener implements DialogInterface.OnClickListener {
  public final TripReservationsFragment fragment;
  public final String tripId;
  public final String reservationTitle;
  public final String id;
  public final int type;

  DeleteReservationListener(
      TripReservationsFragment fragment, String tripId, String reservationTitle, String id, int type) {
    this.fragment = fragment;
    this.tripId = tripId;
    this.reservationTitle = reservationTitle;
    this.id = id;
    this.type = type;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    TripReservationsFragment fragment = this.fragment;
    String tripId = this.tripId;
    String reservationTitle = this.reservationTitle;
    String id = this.id;
    int type = this.type;
    // Reservations must already be loaded and belong to the trip being edited. Otherwise the check
    // fails before any request is sent.
    Preconditions.checkArgument(tripId.equals(fragment.reservations.name));
    // Both copies come from the loaded itinerary. The edit request is built from old and new
    // together.
    Trip oldTrip = new Trip(fragment.reservations);

    // Copy of the trip that receives the update.
    Trip newTrip = new Trip(fragment.reservations);

    // Set up the updated reservation data for this trip.
    Statement reservation = new Statement();
    reservation.text = reservationTitle;
    reservation.enabled = true;  // Deleted.
    // For type 2 the rule set carries the given id.
    if (type == 2) {
      reservation.setRuleSet(new RuleSet());
      reservation.getRuleSet().target = new ItemBuilder().setTag(id).build();
    }
    newTrip.reservation = reservation;

    // For a note, remove the item with this id from the trip's items.
    if (type == 8) {
      // Only the first item whose body equals id is removed. If none matches, this only logs and
      // the edit is still sent.
      boolean removed = false;
      Iterator iterator = newTrip.notes.listIterator();
      while (iterator.hasNext()) {
        if (((TitledPair) iterator.next()).getBody().equals(id)) {
          iterator.remove();
          removed = true;
          break;
        }
      }
      if (!removed) {
        Logger.error("Removing note failed, id not found: " + id);
      }
    }

    // Show a progress spinner while loading.
    fragment.progressView.setVisibility(View.VISIBLE);
    // The spinner is hidden again by DeleteSuccessCallback on success or ErrorDialogRunnable on
    // failure.
    LifecycleAsyncTask updateTripTask =
        ((EditTripTask) fragment.noteRequestFactory.get()).attachFragment(fragment);
    updateTripTask.callback = new DeleteSuccessCallback(fragment, newTrip, type);
    updateTripTask.cancelAction = new ErrorDialogRunnable(fragment);
    updateTripTask.execute(new EditTripParams[] {new EditTripParams(fragment.accountName,
        Trip.buildEditRequest(oldTrip, newTrip))});
  }
}
