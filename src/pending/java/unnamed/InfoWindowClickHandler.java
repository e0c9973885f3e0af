/*
 * Announces the panorama's location to accessibility services once a reverse-geocode request
 * finishes. The first result's formatted label is prefixed with a localized string and a colon,
 * then spoken through the controller's view.
 */
package unnamed;

import com.google.android.m1p.maps.R;

final class InfoWindowClickHandler implements ReverseGeocodeListener {
    public final PanoramaController panorama;

    InfoWindowClickHandler(PanoramaController panorama) {
        this.panorama = panorama;
    }

    @Override
    public final void onResult(ReverseGeocodeRequest request) {
        if(request.getResultCount() > 0) {
            Object obj = request.getFirstResult(0);
            String s = panorama.contextManager.getString(R.string.maps_YOUR_LOCATION);
            obj = ((LocationLabel) (obj)).formatLabel();
            // The capacity is both lengths plus two for the ": " separator.
            s = (new StringBuilder(String.valueOf(s).length() + 2 + String.valueOf(obj).length())).append(s).append(": ").append(((String) (obj))).toString();
            PanoramaUtils.announceForAccessibility(panorama.api.getView(), s);
        }
    }
}
