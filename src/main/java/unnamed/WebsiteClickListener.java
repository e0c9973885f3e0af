/*
 * On a click, the fragment starts a view intent for the URI parsed from itinerary.code, so the
 * system picks an app that can open it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the place's website (Itinerary.code) in a browser. */
final class WebsiteClickListener implements View.OnClickListener {
  public final LandmarkDetailsFragment fragment;
  public final Itinerary itinerary;

  WebsiteClickListener(LandmarkDetailsFragment fragment, Itinerary itinerary) {
    this.fragment = fragment;
    this.itinerary = itinerary;
  }

  @Override
  public final void onClick(View view) {
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itinerary.code)));
  }
}
