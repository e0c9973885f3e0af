/*
 * Handles a reverse-geocode result for the panorama id it was created with. If the view still
 * targets that id, it sets the view's content description to the prefix plus the first result's
 * label, or plus the fallback text when there are no results. Results for any other panorama are
 * ignored.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

final class ReverseGeocodeCallback implements ReverseGeocodeListener {
  public final PanoramaView view;
  public final String panoId;

  /* package */ReverseGeocodeCallback(PanoramaView view, String panoId) {
    this.view = view;
    this.panoId = panoId;
  }

  @Override
  public final void onResult(ReverseGeocodeRequest reverseGeocode) {
    PanoramaView view = this.view;
    String panoId = this.panoId;
    // A null id or result throws NullPointerException before the view is read.
    Preconditions.checkNotNull(panoId, "requestedPanoId");
    Preconditions.checkNotNull(reverseGeocode, "reverseGeocode");
    LoadOptions2 loadOptions = view.loadOptions;
    PanoTarget target = loadOptions.getTarget();
    // Only update the description if the result is still for the displayed panorama.
    if (!target.isEmpty() && Objects.equal(panoId, target.panoId)) {
      if (reverseGeocode.getResultCount() > 0) {
        LocationLabel label = reverseGeocode.getFirstResult(0);
        // Constructs a content description containing the location label.
        String description = String.format("%s: %s", view.descriptionPrefix, label.formatLabel());
        view.setContentDescription(description);
      } else {
        String description = String.format("%s: %s", view.descriptionPrefix, view.fallbackDescription);
        view.setContentDescription(description);
      }
    }
  }
}
