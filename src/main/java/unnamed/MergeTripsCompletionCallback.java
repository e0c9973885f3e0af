/*
 * Runs when the merge request succeeds, with the surviving trip's id as its result. For each other
 * selected trip, it grants the survivor any destination it lacks and starts a download for it. It
 * also collects the stops whose status in the old trip is 1 and then deletes that trip. The
 * collected stops are then inserted into the survivor, and the activity closes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.travel.onthego.activities.MergeTripsActivity;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The result names the surviving trip; the destinations of every other selected trip are
 * downloaded for it when needed and carried over, and the other trips leave the device.
 */
final class MergeTripsCompletionCallback implements Consumer {
    public final MergeTripsActivity activity;
    public final ItemNames accountSelection;

    MergeTripsCompletionCallback(MergeTripsActivity activity, ItemNames accountSelection) {
        this.activity = activity;
        this.accountSelection = accountSelection;
    }

    @Override
    public final void accept(Object result) {
        String accountId = (String) result;
        // A set, so a stop found in several merged trips is inserted only once.
        Set<StopId> skippedStops = new HashSet<>();

        for (String tripId : this.accountSelection.getNames()) {
            // The surviving trip is skipped, so it is neither scanned nor deleted.
            if (tripId.equals(accountId)) {
                continue;
            }

            List<TripDestination> destinations = null;
            // The destinations come from the first row whose id equals the trip id.
            for (TripRow n : this.accountSelection.items) {
                if (n.id.equals(tripId)) {
                    destinations = n.destinations;
                    break;
                }
            }
            for (TripDestination d : destinations) {
                // Granting and starting a download happen only when hasAccess reports false for
                // the surviving trip and this destination.
                if (!activity.tripDataStore.hasAccess(
                        activity.userId, accountId, d.info.featureId)) {
                    activity.tripDataStore.grant(activity.userId, accountId, d.info.featureId);
                    activity.startService(DownloadService.createIntent(
                            activity, activity.userId, accountId, d.info.title, d.info.featureId));
                }
                if (activity.tripRepository.getDestinationStatus(
                        activity.userId, tripId, d.info.featureId) == 1) {
                    skippedStops.add(d.info.featureId);
                }
            }
            // The server has merged this trip into the surviving one.
            activity.tripRepository.deleteTrip(activity.userId, tripId);
        }

        // Carry the collected destinations over to the merged trip.
        for (StopId stopId : skippedStops) {
            // Each collected stop is written to the surviving trip with status 1 and the current
            // time.
            activity.tripRepository.insertTripDestination(
                    activity.userId,
                    accountId,
                    stopId,
                    1,
                    System.currentTimeMillis());
        }

        // Progress is hidden only after all local changes are made; the activity then ends with
        // RESULT_OK.
        activity.mergeTripsFragment.hideProgress();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
