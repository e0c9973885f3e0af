package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.android.m1p.maps.MapView;

/** Runs after the first layout of the map view: the map can be shown now. */
public final class MapLayoutRunnable implements Runnable {
    public final ItineraryActivity activity;
    public final MapView mapView;

    public MapLayoutRunnable(ItineraryActivity activity, MapView mapView) {
        this.activity = activity;
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        activity.mapView = mapView;
        activity.tryShowMap();
    }
}
