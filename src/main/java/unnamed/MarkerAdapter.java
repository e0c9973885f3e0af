/*
 * Builds an OverlayMarker from a MarkerOptions model and adds it to the manager's item overlay and
 * id map. After that it keeps the two in step: onPropertyUpdated copies one changed option onto
 * the marker, picked by a numeric id, and syncPositionFromMarker copies the marker's position
 * back. Anchors are kept as fractions of the icon in the options and turned into pixel offsets
 * against the current bitmap size. Every method except the constructor, onAdded and onRemoved
 * reads the marker field, so addToMap has to run first. removeFromMap detaches the marker again
 * under the overlay's locks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.m1p.maps.model.LatLng;

/**
 * Connects a MarkerOptions model to a OverlayMarker drawn by the manager's item overlay. The marker
 * field stays null until addToMap runs.
 */
public final class MarkerAdapter implements MarkerLifecycle {
    /**
     * Set only by addToMap; removeFromMap leaves the reference in place.
     */
    public OverlayMarker marker;
    public final MarkerOptions options;
    public final MarkerManager manager;

    public MarkerAdapter(MarkerOptions options, MarkerManager manager) {
        this.options = options;
        this.manager = manager;
    }

    @Override
    public void addToMap() {
        // The icon must be non-null, because its width and height turn the fractional anchors into
        // pixels below.
        Bitmap icon = options.getBitmap();
        String id = options.getId();
        LatLng latLng = options.getPosition();
        float rotation = options.getRotation();
        float anchorUx = options.getAnchorU();
        float anchorUy = options.getAnchorV();
        float infoAnchorU = options.getInfoAnchorU();
        float infoAnchorV = options.getInfoAnchorV();
        boolean isDraggable = options.isDraggable();
        boolean isVisible = options.isVisible();
        boolean isFlat = options.isFlat();
        float opacity = options.getAlpha();
        float scale = options.getScale();
        // Each pixel anchor is the fraction times the icon size, rounded: anchorU 0.5 on a
        // 48-pixel-wide icon gives 24. The position is wrapped with a zero third component.
        OverlayMarker m =
                new OverlayMarker(
                        new MarkerPosition(latLng, 0),
                        rotation,
                        icon,
                        Math.round(anchorUx * icon.getWidth()),
                        Math.round(anchorUy * icon.getHeight()),
                        null,
                        null
                        );
        m.id = id;
        m.draggable = isDraggable;
        m.setVisible(isVisible);
        // Flat markers are made untouchable; all others accept touches.
        m.setTouchable(!isFlat);
        m.setAlpha(opacity);
        m.setInfoWindowAnchor(
                Math.round(infoAnchorU * icon.getWidth()), Math.round(infoAnchorV * icon.getHeight()));
        m.setScale(scale);
        m.options = options;
        marker = m;
        manager.itemOverlay.addItem(marker);
        // The map is keyed by the options id, the same value given to the marker's id, which
        // removeFromMap uses to drop the entry.
        manager.markerMap.put(options.getId(), options);
        manager.requestRedraw();
        manager.requestRedraw();
    }

    @Override
    public void onAdded() {
        manager.registerMarker(this);
        manager.requestRedraw();
    }

    @Override
    public void onRemoved() {
        manager.unregisterMarker(this);
        manager.requestRedraw();
    }

    @Override
    public void syncPositionFromMarker() {
        // Converts the marker's projected x and y back to latitude and longitude and stores them
        // in the options, the reverse of case 0 of onPropertyUpdated.
        MarkerPosition pos = marker.getPosition();
        options.setPosition(new LatLng(AngleUtil.yToLatitude(pos.y), AngleUtil.xToLongitude(pos.x)));
    }

    @Override
    public boolean isInView() {
        return manager.isInView(marker);
    }

    @Override
    public void onPropertyUpdated(int propertyId) {
        // Each id maps to one option; ids outside 0 through 11 throw.
        switch (propertyId) {
            case 0:
                {
                    LatLng pos = options.getPosition();
                    marker.setPosition(new MarkerPosition(pos, 0));
                    manager.itemOverlay.refresh();
                    manager.requestRedraw();
                    break;
                }
            case 1:
                // A new bitmap changes both pixel anchors, so both are recomputed from the stored
                // fractions after the icon is set.
                marker.setIcon(options.getBitmap());
                manager.requestRedraw();
                updateSize();
                updateAnchor();
                break;
            case 2:
                updateSize();
                break;
            case 3:
                {
                    boolean isFlat = options.isFlat();
                    marker.setTouchable(!isFlat);
                    manager.requestRedraw();
                    break;
                }
            case 4:
                marker.setAlpha(options.getAlpha());
                manager.requestRedraw();
                break;
            case 5:
                marker.draggable = options.isDraggable();
                break;
            // Hiding unregisters the marker from the manager. Showing it again registers it here.
            case 6:
                {
                    boolean isVisible = options.isVisible();
                    if (!isVisible) {
                        manager.unregisterMarker(this);
                    } else {
                        manager.registerMarker(this);
                    }
                    marker.setVisible(isVisible);
                    manager.requestRedraw();
                    manager.itemOverlay.refresh();
                    break;
                }
            case 7:
                {
                    String title = options.getTitle();
                    marker.title = title;
                    manager.requestRedraw();
                    break;
                }
            case 8:
                marker.anchorMode = options.anchorMode;
                manager.requestRedraw();
                break;
            case 9:
                updateAnchor();
                break;
            case 10:
                marker.setScale(options.getScale());
                manager.requestRedraw();
                break;
            case 11:
                marker.zIndex = options.getZIndex();
                manager.requestRedraw();
                break;
            default:
                throw new IllegalArgumentException(
                        "Invalid notifyPropertyUpdated(" + propertyId + ")");
        }
    }

    @Override
    public void removeFromMap() {
        OverlayMarker marker = this.marker;
        // Removing by id drops the options from the manager's map even when the marker is no
        // longer in the overlay.
        manager.markerMap.remove(marker.id);
        ItemOverlay itemOverlay = manager.itemOverlay;
        // Detach the marker from the item overlay while holding both of its locks.
        synchronized (itemOverlay.anchor) {
            synchronized (itemOverlay) {
                // The index and list are changed only while the marker is indexed, so a second
                // call does not release the marker twice.
                if (itemOverlay.itemIndex.containsKey(marker)) {
                    itemOverlay.itemIndex.remove(marker);
                    itemOverlay.items.remove(marker);
                    // A focused marker also clears the anchor's target, so nothing stays focused
                    // on the removed item.
                    if (marker.focused) {
                        marker.focusVisible = false;
                        itemOverlay.anchor.clearTarget();
                    }
                    marker.release();
                    itemOverlay.invalidate();
                }
                // The selection is cleared whether or not the marker was still indexed.
                if (marker == itemOverlay.selected) {
                    itemOverlay.selected = null;
                }
            }
        }
        manager.requestRedraw();
    }

    /**
     * Recomputes the marker's pixel anchor from the stored fractions and the bitmap it now holds;
     * anchorV 1.0 on a 64-pixel-high bitmap gives anchorY 64.
     */
    private void updateSize() {
        float anchorUx = options.getAnchorU();
        float anchorUy = options.getAnchorV();
        int anchorX = Math.round(anchorUx * marker.getBitmap().getWidth());
        int anchorY = Math.round(anchorUy * marker.getBitmap().getHeight());
        marker.anchorX = anchorX;
        marker.anchorY = anchorY;
        manager.requestRedraw();
    }

    /**
     * Works like updateSize but for the info-window anchor, using the info anchor fractions.
     */
    private void updateAnchor() {
        float infoAnchorU = options.getInfoAnchorU();
        float infoAnchorV = options.getInfoAnchorV();
        marker.setInfoWindowAnchor(
                Math.round(infoAnchorU * marker.getBitmap().getWidth()),
                Math.round(infoAnchorV * marker.getBitmap().getHeight()));
        manager.requestRedraw();
    }

    @Override
    public Rect getScreenRect() {
        return marker.getScreenRect();
    }
}
