/*
 * Click handler that opens the itinerary's code as a URI with an ACTION_VIEW intent started from
 * the fragment. The click does nothing when the code is null or empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/** Opens the place's booking page, its web page (Itinerary.code). */
final class ReservationClickListener implements View.OnClickListener {
  public final LandmarkDetailsFragment fragment;
  /**
   * The itinerary's code is read at click time, not when the listener is created.
   */
  public final Itinerary itinerary;

  ReservationClickListener(LandmarkDetailsFragment fragment, Itinerary itinerary) {
    this.fragment = fragment;
    this.itinerary = itinerary;
  }

  @Override
  public final void onClick(View view) {
    // TextUtils.isEmpty is true for both null and "", so neither is passed to Uri.parse.
    if (TextUtils.isEmpty(itinerary.code)) {
      return;
    }
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itinerary.code)));
  }
}
