package unnamed;

/** Passes the trip picked in the trip list on to the activity that hosts the list. */
final class TripSelectionListener {
  public final TripListFragment fragment;

  TripSelectionListener(TripListFragment fragment) {
    this.fragment = fragment;
  }

  public final void onTripSelected(String tripId) {
    ((TripsCallbacks) fragment.getActivity()).onTripSelected(tripId);
  }
}
