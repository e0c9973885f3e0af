package unnamed;

import android.graphics.Point;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.VisibleRegion;

/**
 * Converts between screen pixels and geographic positions for one camera.
 */
public interface Projection {
    LatLng fromScreenLocation(Point screenPoint);

    Point toScreenLocation(LatLng latLng);

    VisibleRegion getVisibleRegion();
}
