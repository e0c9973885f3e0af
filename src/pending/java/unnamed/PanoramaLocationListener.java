/*
 * Reacts to panorama location changes by updating the info window and, when accessibility is on,
 * requesting a spoken address. The window text is always replaced. The window is shown only for a
 * non-null location while RendererConfig.hideInfoWindow is false; otherwise it is set to GONE.
 * With accessibility on, a reverse-geocode request at the new position is submitted, and
 * InfoWindowClickHandler receives its result.
 */
package unnamed;

import android.content.Context;

import com.google.android.m1p.maps.model.StreetViewPanoramaLocation;

final class PanoramaLocationListener implements LocationChangeListener {
    public final PanoramaController panorama;

    PanoramaLocationListener(PanoramaController controller) {
        panorama = controller;
    }

    @Override
    public final void onLocationChanged(StreetViewPanoramaLocation location, String s) {
        PanoramaController controller = panorama;
        Context context = controller.contextManager.context;
        boolean flag;
        boolean flag1;
        if(location != null) {
            flag1 = true;
        } else {
            flag1 = false;
        }
        if(flag1 && !RendererConfig.hideInfoWindow) {
            flag = true;
        } else {
            flag = false;
        }
        controller.infoWindow.setText(s);
        controller.infoWindow.view.setVisibility(flag ? 0 : 8);
        if(location != null && PanoramaUtils.isAccessibilityEnabled(context)) {
            ReverseGeocodeRequest request = new ReverseGeocodeRequest(location.position, 21F);
            request.listener = new InfoWindowClickHandler(controller);
            controller.geocoder.submit(request);
        }
    }
}
