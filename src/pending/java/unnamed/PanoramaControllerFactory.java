/*
 * Creates a panorama controller from the given Street View options.
 */
package unnamed;

import com.google.android.m1p.maps.StreetViewPanoramaOptions;

interface PanoramaControllerFactory {

    public PanoramaController newController(StreetViewPanoramaOptions paramStreetViewPanoramaOptions);
}
