/*
 * Finishes a trip save once the task returns the saved trip's id. It hides the progress view and
 * logs a created or edited event. For an edit, it deletes the downloaded guide of each stop
 * Trip.difference returns, but only when the trip service reports check or access for that stop.
 * It then returns the id and the name as a RESULT_OK result and finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

import java.util.List;

final class SaveTripCallback implements Consumer {
    public final TripEditFragment owner;

    @Override
    public final void accept(Object object) {
        TripEditFragment ef = owner;
		String response = (String) object;
        // The name is the trip's label at the moment the save result arrives.
        String name = ef.trip.trip.label;
		
        ef.progressView.setVisibility(8);

        // A null originalTrip marks a new trip, since TripLoadedCallback leaves it unset when
        // action is 1.
        AnalyticsEvent event = ef.originalTrip != null ? AnalyticsEvent.TRIP_EDITED : AnalyticsEvent.TRIP_CREATED;
        ef.destinationRepository.logEventWithLabel(ef.trip.trip.name, ef.trip.trip.label, event);

        if (ef.originalTrip != null) {
            for (TripStop stop : (List<TripStop>) Trip.difference(ef.originalTrip, ef.trip)) {
                String itineraryId = ef.trip.trip.name;
                // Either check or hasAccess returning true is enough to delete that stop's guide.
                if ((ef.tripService.check(
                        ef.accountId,
                        itineraryId,
                        stop.id) ||
                        ef.tripService.hasAccess(
                                ef.accountId,
                                itineraryId,
                                stop.id))) {
                    Context context = ef.getContext();
                    String itineraryTitle = ef.trip.trip.label;
                    Intent intent = DownloadService.createDeleteLandmarksIntent(
                            context,
                            ef.accountId,
                            itineraryId,
                            itineraryTitle,
                            stop.name,
                            stop.id,
                            true);
                    // The deletion is handed to DownloadService through this intent rather than
                    // done in the fragment.
                    context.startService(intent);
                    ef.destinationRepository.logTripEvent(
                            stop.toStopInfo(),
                            itineraryId,
                            itineraryTitle,
                            AnalyticsEvent.DESTINATION_UNDOWNLOADED);
                    String valueOf = String.valueOf(stop.name);
                    Logger.info(valueOf.length() != 0 ? "Deleting guide for:".concat(valueOf) : new String("Deleting guide for:"));
                }
            }
        }
        Intent intent0 = new Intent();
        intent0.putExtra("trip_id", response);
        intent0.putExtra("trip_name", name);
        // -1 is Activity.RESULT_OK; the extras carry the id from the save response and the label
        // read above.
        ef.getActivity().setResult(-1, intent0);
        ef.getActivity().finish();
    }

    SaveTripCallback(TripEditFragment editTripFragment) {
        owner = editTripFragment;
    }
}
