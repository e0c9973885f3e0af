package unnamed;

/** Told when the user picks a trip in the trip list. */
public interface TripsCallbacks {
  void onTripSelected(String tripId);
}
