/*
 * Handles a tap on the guide card: it logs a view of guideCard for the trip, then starts the
 * intent that ItinerariesIntents builds from the trip id and destination info.
 */
package unnamed;

import android.view.View;

final class ExtraCardClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		fragment.impressionLogger.logView(fragment.guideCard, fragment.tripId);
		fragment.startActivity(
			ItinerariesIntents
				.createIntent(fragment.getActivity(), fragment.tripId, fragment.destination.info));
	}

	ExtraCardClickListener(DestinationHomeFragment destinationHomeFragment) {
		this.fragment = destinationHomeFragment;
	}
}
