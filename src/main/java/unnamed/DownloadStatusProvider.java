/*
 * Queries and controls downloads; DownloadControl passes the itinerary name as the trip id
 * argument.
 */
package unnamed;

public interface DownloadStatusProvider {

    void cancelDownload();

    int getProgress(String tripId);

    int getStatus(String tripId);

    void startDownload();
}
