/*
 * Once the map is ready, fits the camera to the activity's stored bounds when it has any. It then
 * makes the activity the marker click listener, stores the map on the activity and retries showing
 * the map.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.android.m1p.maps.CameraUpdateFactory;
import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.OnMapReadyCallback;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;

import java.lang.ref.WeakReference;

/**
 * Map ready callback that checks that the activity is available and
 * calls into {@link ItineraryActivity#tryShowMap()}.
 */
public final class ItineraryMapReadyCallback implements OnMapReadyCallback {
    /**
     * The reference is weak so that a pending map callback does not keep the activity alive; once
     * it is cleared, onMapReady returns without touching the map.
     */
    public final WeakReference<ItineraryActivity> activityRef;

    public ItineraryMapReadyCallback(ItineraryActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        ItineraryActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (activity.mapBounds != null) {
            TileIndex markerLatLng = activity.mapBounds.end;
            TileIndex cameraLatLng = activity.mapBounds.start;

            // Coordinates are stored in degrees multiplied by 10^7.
            LatLngBounds.Builder bounds =
                    LatLngBounds.builder()
                            .include(new LatLng(markerLatLng.x / 1e7, markerLatLng.y / 1e7))
                            .include(new LatLng(cameraLatLng.x / 1e7, cameraLatLng.y / 1e7));
            // A padding of 0 fits the two corners exactly. Example: an x of 515000000 becomes a
            // latitude of 51.5. Without bounds, the camera stays where it is.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        map.setOnMarkerClickListener(activity);
        // The map is stored before tryShowMap so that the call can use it.
        activity.map = map;
        activity.tryShowMap();
    }
}
