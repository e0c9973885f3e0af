/*
 * Copies three view ids from R.id into constants of the same names.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class PoiViewIds {
    public static final int directionsButton = R.id.directionsButton;
    public static final int mapView = R.id.mapView;
    public static final int poiPager = R.id.poiPager;
}
