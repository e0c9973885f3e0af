/*
 * For each stop id that travelResult reports before a cutoff thirty days back, starts
 * DownloadService with a REFRESH_DESTINATION intent for the trip. Each intent names the
 * destination and asks for a notification.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;

import java.util.List;

public final class TripHomeRefreshDialogListener implements DialogInterface.OnClickListener {
    public final TripHomeActivity activity;

    public TripHomeRefreshDialogListener(TripHomeActivity tripHomeActivity) {
        this.activity = tripHomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TripHomeActivity tripHomeActivity = this.activity;
        // The cutoff is the current time minus THIRTY_DAYS_MILLIS; when nothing falls before it,
        // no service is started.
        for (StopId stopId : (List<StopId>) tripHomeActivity.travelResult.getItemsBefore(System.currentTimeMillis() - CacheAgeConstants.THIRTY_DAYS_MILLIS)) {
            // A separate intent is built per stop so that each one carries its own destination_id.
            Intent createTripIntent = DownloadService.createTripIntent(tripHomeActivity, tripHomeActivity.accountId, tripHomeActivity.tripId);
            createTripIntent.setAction("action.REFRESH_DESTINATION");
            createTripIntent.putExtra("destination_id", stopId.toString());
            createTripIntent.putExtra("send_notification", true);
            // The download runs only for a destination granted first, as for DOWNLOAD_GUIDE.
            tripHomeActivity.guideDownloader.grant(tripHomeActivity.accountId, tripHomeActivity.tripId, stopId);
            tripHomeActivity.startService(createTripIntent);
        }
    }
}
