/*
 * Handles a tap on the coupons card of a DestinationHomeFragment. With no network it shows a long
 * snackbar and stops; otherwise it logs a view of the card and opens CouponsActivity with the trip
 * id and destination metadata.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.CouponsActivity;

final class CouponsClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		// The check comes before logging, so a tap while offline records no view and starts
		// nothing.
		if (!DeviceCheck.isNetworkAvailable(fragment.getContext())) {
			// The cast assumes the host activity is a ToolbarActivity.
			Snackbar.make(
				((ToolbarActivity) fragment.getActivity()).contentView, Strings.no_connection, Snackbar.LENGTH_LONG)
				.show();
			return;
		}
		fragment.impressionLogger.logView(fragment.couponsCard, fragment.tripId);
		FragmentActivity activity = fragment.getActivity();
		String str = fragment.tripId;
		Destination destinationInfo = fragment.destination.info;
		Intent intent = new Intent(activity, CouponsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("trip_id", str);
		bundle.putParcelable("destination_metadata", destinationInfo);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}

	CouponsClickListener(DestinationHomeFragment destinationHomeFragment) {
		this.fragment = destinationHomeFragment;
	}
}
