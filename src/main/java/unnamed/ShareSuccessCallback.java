/*
 * Completes a successful share: shows a long toast, bumps the share_reservations_sent counter, and
 * logs a TRIP_SHARED event labelled with the trip id and the reservations' label. It then finishes
 * the activity.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;

public final class ShareSuccessCallback implements ResultCallback {
    public final ShareReservationsActivity activity;

    public ShareSuccessCallback(ShareReservationsActivity shareReservationsActivity) {
        this.activity = shareReservationsActivity;
    }

    @Override
    public final void onResult(Object strings) {
        ShareReservationsActivity shareReservationsActivity = this.activity;
        Toast.makeText(shareReservationsActivity, Strings.share_sent_message, Toast.LENGTH_LONG).show();
        shareReservationsActivity.analytics.incrementCounter("share_reservations_sent");
        shareReservationsActivity.analytics2.logEventWithLabel(shareReservationsActivity.tripId, shareReservationsActivity.reservations.label, AnalyticsEvent.TRIP_SHARED);
        // finish comes last, after both analytics calls have read the activity's fields.
        shareReservationsActivity.finish();
    }
}
