/*
 * Callbacks for a trip download that starts, fails or finishes.
 */
package unnamed;

public interface TripDownloadListener {
  void onDownloadStarted(String tripId);

  void onDownloadFailed(String tripId);

  void onDownloadFinished();
}
