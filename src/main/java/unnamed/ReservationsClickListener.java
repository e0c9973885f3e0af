/*
 * Opens ReservationsActivity when the reservations card is tapped, after logging a view of that
 * card for the trip. The extras carry the trip id, the fragment's destination position and whether
 * tripDetails is active, under is_ephemeral.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.apps.travel.onthego.activities.ReservationsActivity;

final class ReservationsClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;
	/**
	 * The card passed in by buildCards; this card, not the clicked view argument, is what gets
	 * logged.
	 */
	public final CardView card;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		CardView card = this.card;
		fragment.impressionLogger.logView(card, fragment.tripId);
		Context context = fragment.getContext();
		String str = fragment.tripId;
		int i = fragment.destinationPosition;
		boolean z = fragment.tripDetails.active;
		Intent intent = new Intent(context, ReservationsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("trip_id", str);
		bundle.putInt("destination_position", i);
		bundle.putBoolean("is_ephemeral", z);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}

	ReservationsClickListener(DestinationHomeFragment destinationHomeFragment, CardView cardView) {
		fragment = destinationHomeFragment;
		card = cardView;
	}
}
