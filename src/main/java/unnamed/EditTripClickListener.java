/*
 * Handles a tap on the edit-trip control of a destination page. When the device is online it opens
 * the trip editor for the fragment's trip; otherwise it shows an offline error on the page.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.EditTripActivity;

/**
 * OnClickListener for editing an existing trip.
 */
final class EditTripClickListener implements View.OnClickListener {
  public final DestinationHomeFragment fragment;

  EditTripClickListener(DestinationHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    DestinationHomeFragment fragment = this.fragment;
    Context context = fragment.getContext();

    if (DeviceCheck.isOnline(context)) {
      // The editor is started for a result, and request code 1 tags that result when it comes back
      // to this fragment.
      fragment.startActivityForResult(
          EditTripActivity.buildCreateTripIntent(fragment.getContext(), fragment.tripId), 1);
    } else {
      Snackbar.make(fragment.rootView, R.string.error_edit_trip_offline, 0).show();
    }
  }
}
