/*
 * Opens a saved-places screen for the fragment's trip and destination when the card is tapped. It
 * logs a view of savedPlacesCard and writes a debug line, then targets ConstellationsListsActivity
 * when the constellation feature is enabled and SavedPlacesActivity otherwise. Both intents carry
 * the same two extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity;
import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

final class SavedPlacesClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		fragment.impressionLogger.logView(fragment.savedPlacesCard, fragment.tripId);
		// String.valueOf turns a null name into the text null, so the length check only chooses
		// between concatenating and the bare prefix.
		String valueOf = String.valueOf(fragment.tripDetails.itinerary.name);
		Logger.debug(valueOf.length() != 0 ? "Sending intent to SavedPlacesActivity for trip: "
			.concat(valueOf) : new String("Sending intent to SavedPlacesActivity for trip: "));
		Intent tntActivity;
		if (fragment.accessChecker.isConstellationEnabled()) {
			Context context = fragment.getContext();
			// Here trip_id carries itinerary.name, not the fragment's tripId field.
			String tripId = fragment.tripDetails.itinerary.name;
			Destination currentDestinationInfo = fragment.destination.info;
			tntActivity = new Intent(context, ConstellationsListsActivity.class);
			tntActivity.putExtra("trip_id", tripId);
			tntActivity.putExtra("destination_metadata", currentDestinationInfo);
		} else {
			Context context2 = fragment.getContext();
			String tripId2 = fragment.tripDetails.itinerary.name;
			Destination currentDestinationInfo2 = fragment.destination.info;
			tntActivity = new Intent(context2, SavedPlacesActivity.class);
			tntActivity.putExtra("trip_id", tripId2);
			tntActivity.putExtra("destination_metadata", currentDestinationInfo2);
		}
		fragment.startActivity(tntActivity);
	}

	SavedPlacesClickListener(DestinationHomeFragment destinationHomeFragment) {
		this.fragment = destinationHomeFragment;
	}
}
