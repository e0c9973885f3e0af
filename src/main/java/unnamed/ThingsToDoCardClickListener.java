/*
 * Handles a tap on the things-to-do card of a DestinationHomeFragment. It logs a view of that card
 * for the trip, then starts ThingsToDoActivity with the trip id and the destination's info as
 * intent extras.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ThingsToDoActivity;

final class ThingsToDoCardClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		// Logging comes first, so the view is recorded before the new activity is started.
		fragment.impressionLogger.logView(fragment.thingsToDoCard, fragment.tripId);
		FragmentActivity activity = fragment.getActivity();
		String str = fragment.tripId;
		Destination destinationInfo = fragment.destination.info;
		Intent intent = new Intent(activity, ThingsToDoActivity.class);
		intent.putExtra("trip_id", str);
		intent.putExtra("destination_metadata", destinationInfo);
		fragment.startActivity(intent);
	}

	ThingsToDoCardClickListener(DestinationHomeFragment destinationHomeFragment) {
		this.fragment = destinationHomeFragment;
	}
}
