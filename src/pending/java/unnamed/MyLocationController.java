/*
 * Shows the device location on the map: show creates the location indicator on first use, sets it
 * up from resources and adds it as an overlay, and hide removes it. onLocationChanged projects
 * each fix to map x and y, wraps it in a LocationSnapshot and pushes it to the indicator. For that
 * reason show has to run before the first fix arrives. LocationHeadingSource asks the listener set
 * through setListener whether a heading is ready.
 */
package unnamed;

import android.location.Location;
import com.google.common.base.Preconditions;

import com.google.android.m1p.maps.R$dimen;
import com.google.android.m1p.maps.R$integer;

public final class MyLocationController implements LocationOverlay {

    public LocationIndicator locationMarker;
    public final MapHost map;
    public final ContextManager resources;
    public LocationListener locationListener;
    public Location lastLocation; // the last location received by onLocationChanged

    /**
     * Initialize a new MyLocationController.
     *
     * @param map to assign
     * @param context the Context used to access resources
     */
    public MyLocationController(MapHost map, ContextManager context) {
        this.map = Preconditions.checkNotNull(map);
        this.resources = Preconditions.checkNotNull(context);
        locationListener = null;
        lastLocation = null;
    }

    @Override
    public void onPause() {}

    @Override
    public void show() {
        // Created once and reused across later show and hide calls.
        if (locationMarker == null) {
            locationMarker = map.createLocationIndicator(true);
            float dotSize = resources.getDimension(R$dimen.maps_vm_mylocation_dot_size);
            int dotOpacityPercent = resources.getInteger(R$integer.maps_vm_mylocation_dot_opaque_percent);
            int chevronOpacityPercent = resources.getInteger(R$integer.maps_vm_mylocation_chevron_opaque_percent);
            // The radius is half the configured size, and percentages become fractions: a dot size
            // of 20 gives radius 10, and 80 percent gives 0.8.
            locationMarker.dotRadius = dotSize * 0.5F;
            locationMarker.dotOpacity = dotOpacityPercent / 100f;
            locationMarker.chevronOpacity = chevronOpacityPercent / 100f;
            locationMarker.headingController = new LocationHeadingSource(this);
        }

        // Added on every show, including repeat calls.
        map.addOverlay(locationMarker);
    }

    @Override
    public void hide() {
        map.removeOverlay(locationMarker);
    }

    /**
     * Activate and update the position of the my location marker
     *
     * @param location the new location, as provided by our location listener
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        double rawLatitude = location.getLatitude();
        double rawLongitude = location.getLongitude();
        MarkerPosition gPos = new MarkerPosition(
                AngleUtil.lonToX(rawLongitude),
                AngleUtil.latToY(rawLatitude),
                0);
        float bearing = location.getBearing();
        boolean hasBearing = location.hasBearing();

        // The accuracy is truncated to whole units, so 12.7 becomes 12.
        LocationSnapshot snapshot = new LocationSnapshot(
                gPos,
                bearing,
                (int) location.getAccuracy());
        snapshot.position = gPos;
        snapshot.hasBearing = hasBearing;
        locationMarker.update(snapshot);

        map.requestRender(true, true);
    }

    @Override
    public void setListener(LocationListener onClickListener) {
        // Must be called on the main thread, the same thread LocationHeadingSource reads the
        // listener on.
        MainThreadChecker.DEFAULT.assertCalled();
        locationListener = onClickListener;
    }
}
