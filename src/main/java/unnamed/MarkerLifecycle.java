package unnamed;

import android.graphics.Rect;

/**
 * The drawn side of a marker: MarkerAdapter puts a MarkerOptions on the map's item overlay and
 * keeps it in step with each changed property.
 */
public interface MarkerLifecycle {
    void addToMap();

    void onAdded();

    void onRemoved();

    /** Copies the drawn position, after a drag, back into the options. */
    void syncPositionFromMarker();

    boolean isInView();

    /** Called with the id of the MarkerOptions property that changed (MarkerOptions.PROPERTY_*). */
    void onPropertyUpdated(int propertyId);

    void removeFromMap();

    /** The marker image on the screen, in pixels. */
    Rect getScreenRect();
}
