/*
 * Copies three marker drawable ids from R.drawable into constants of the same names.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class PoiMarkerIcons {
    public static final int defaultMarkerIcon = R.drawable.defaultMarkerIcon;
    public static final int highlightedMarkerIcon = R.drawable.highlightedMarkerIcon;
    public static final int selectedMarkerIcon = R.drawable.selectedMarkerIcon;
}
