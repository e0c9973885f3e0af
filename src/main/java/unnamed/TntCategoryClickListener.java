/*
 * Opens TntActivity for one tips category when its card is tapped, passing the trip id, the
 * destination metadata and the category's getThird id.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.common.base.Preconditions;

final class TntCategoryClickListener implements View.OnClickListener {

	public final DestinationHomeFragment fragment;
	/**
	 * The category this card was created for in showPageData.
	 */
	public final TntCategory tntCategory;
	public final CardView card;

	@Override
	public final void onClick(View view) {
		DestinationHomeFragment fragment = this.fragment;
		TntCategory tntCategory = this.tntCategory;
		CardView card = this.card;
		// A view is logged only for categories with at least one item; the activity starts either
		// way.
		if (tntCategory.getItemCount() > 0) {
			fragment.impressionLogger.logView(card, fragment.tripId);
		}
		String str = tntCategory.getThird();
		FragmentActivity activity = fragment.getActivity();
		String str2 = fragment.tripId;
		Destination destinationInfo = fragment.destination.info;
		Intent intent = new Intent(activity, TntActivity.class);
		// If any extra is null, checkNotNull throws NullPointerException before the activity
		// starts.
		intent.putExtra("trip_id", Preconditions.checkNotNull(str2));
		intent.putExtra("destination_metadata", (Parcelable) Preconditions.checkNotNull(destinationInfo));
		intent.putExtra("tnt_category_id", Preconditions.checkNotNull(str));
		fragment.startActivity(intent);
	}

	TntCategoryClickListener(
		DestinationHomeFragment destinationHomeFragment,
		TntCategory itemList,
		CardView cardView
	) {
		fragment = destinationHomeFragment;
		tntCategory = itemList;
		card = cardView;
	}
}
