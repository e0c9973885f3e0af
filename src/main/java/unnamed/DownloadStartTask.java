/*
 * Runnable that asks the download service to delete the guide destination named by the stored
 * guide id, destination string and the guide's id; getId is read when run executes, not at
 * construction.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

public final class DownloadStartTask implements Runnable {
    public final DownloadService service;
    public final String guideId;
    public final String destination;
    public final TripDestination guide;

    @Override
    public final void run() {
        this.service.deleteGuideDestination(this.guideId, this.destination, this.guide.getId());
    }

    public DownloadStartTask(DownloadService service, String guideId, String destination, TripDestination guide) {
        this.service = service;
        this.guideId = guideId;
        this.destination = destination;
        this.guide = guide;
    }
}
