/*
 * Handles a tap on the travel feed card, created alongside the travel board card under the same
 * feature and trip check. It logs a view of the card for the trip, then opens TravelFeedActivity
 * with the trip id and destination metadata in a Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity;

final class TravelFeedClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;
	/**
	 * The card given at construction is the one logged, whatever view was clicked.
	 */
	public final CardView card;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		CardView card = this.card;
		fragment.impressionLogger.logView(card, fragment.tripId);
		Context context = fragment.getContext();
		String str = fragment.tripId;
		Destination destinationContext = fragment.destination.info;
		Intent intent = new Intent(context, TravelFeedActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("trip_id", str);
		bundle.putParcelable("destination_metadata", destinationContext);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}

	TravelFeedClickListener(DestinationHomeFragment destinationHomeFragment, CardView cardView) {
		fragment = destinationHomeFragment;
		card = cardView;
	}
}
