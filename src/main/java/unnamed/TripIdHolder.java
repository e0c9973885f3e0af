/*
 * Immutable event carrying one trip id, posted on the bus by TripManager.deleteTrip.
 */
package unnamed;

public final class TripIdHolder {
  public final String tripId;

  public TripIdHolder(String tripId) {
    this.tripId = tripId;
  }
}
