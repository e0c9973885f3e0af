/*
 * Listener interface with two callbacks that each receive a TripStop.
 */
package unnamed;

public interface ItineraryListener {
  void onFirst(TripStop tripStop);
  void onSecond(TripStop tripStop);
}
