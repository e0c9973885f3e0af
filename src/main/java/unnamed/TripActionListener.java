/*
 * Callbacks a trip card raises for its actions; TripCardMenuClickListener calls the download,
 * delete and select methods.
 */
package unnamed;

public interface TripActionListener {
  void onTripAction(String itineraryId, String itineraryName, int index);

  void onTripSelected(String itineraryId, String tripId);

  void onDownloadRequested(String itineraryId, String itineraryName, String tripId, int index);

  void onDeleteRequested(String itineraryId, String itineraryName, String tripId, int index);
}
