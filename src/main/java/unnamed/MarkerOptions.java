/*
 * The setters for icon, anchor, visibility, z-index and updatePosition each write their field and
 * then pass the matching PROPERTY_* id to notifyUpdated, which reaches the lifecycle only once one
 * is attached. setPosition alone writes without telling anyone. Writes of position, bitmap and
 * anchor, and reads of position and bitmap, hold the instance's lock; every notification runs
 * after that lock is released.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.model.LatLng;

/**
 * The state of one marker on a map. Each setter tells the lifecycle, once the marker is drawn,
 * which property changed.
 */
public final class MarkerOptions {
    /**
     * Ids handed to MarkerLifecycle.onPropertyUpdated to say which field changed; they are plain
     * numbers, so two properties must never share one.
     */
    public static final int PROPERTY_POSITION = 0;
    public static final int PROPERTY_ICON = 1;
    public static final int PROPERTY_ANCHOR = 2;
    public static final int PROPERTY_FLAT = 3;
    public static final int PROPERTY_ALPHA = 4;
    public static final int PROPERTY_DRAGGABLE = 5;
    public static final int PROPERTY_VISIBLE = 6;
    public static final int PROPERTY_TITLE = 7;
    public static final int PROPERTY_ANCHOR_MODE = 8;
    public static final int PROPERTY_INFO_WINDOW_ANCHOR = 9;
    public static final int PROPERTY_SCALE = 10;
    public static final int PROPERTY_Z_INDEX = 11;

    public final String id;
    public LatLng position;
    public Bitmap bitmap;
    public float rotation;
    public float anchorU = 0.5f;
    public float anchorV = 1.0f;
    public float infoAnchorU = 0.5f;
    public float infoAnchorV = 0.0f;
    public boolean draggable;
    public boolean visible = true;
    public boolean flat;
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public String title;
    public int anchorMode;
    public float zIndex;
    /** Null until the map draws the marker. */
    public MarkerLifecycle lifecycle;

    public MarkerOptions(String id, LatLng position, Bitmap bitmap) {
        this.id = id;
        this.position = position;
        this.bitmap = bitmap;
    }

    private void notifyUpdated(int propertyId) {
        // Reads the field once into a local, so a lifecycle cleared by another thread between the
        // check and the call cannot cause a NullPointerException.
        MarkerLifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.onPropertyUpdated(propertyId);
        }
    }

    public final String getId() {
        return id;
    }

    public final synchronized LatLng getPosition() {
        return position;
    }

    /** Takes a position from the drawn marker; the lifecycle is not told, since it gave it. */
    public final synchronized void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * For position changes made outside the drawn marker: the write goes through setPosition to
     * take the lock, then PROPERTY_POSITION is sent so the lifecycle learns of it.
     */
    public final void updatePosition(LatLng position) {
        setPosition(position);
        notifyUpdated(PROPERTY_POSITION);
    }

    public final synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        // Only the write is locked; the notification follows outside the lock, so the lifecycle's
        // callback never runs while this marker is held.
        synchronized (this) {
            this.bitmap = bitmap;
        }
        notifyUpdated(PROPERTY_ICON);
    }

    public final float getRotation() {
        return rotation;
    }

    public final float getAnchorU() {
        return anchorU;
    }

    public final float getAnchorV() {
        return anchorV;
    }

    public final void setAnchor(float u, float v) {
        // Both coordinates are written under one lock and announced with one PROPERTY_ANCHOR,
        // rather than one notification per coordinate.
        synchronized (this) {
            anchorU = u;
            anchorV = v;
        }
        notifyUpdated(PROPERTY_ANCHOR);
    }

    public final float getInfoAnchorU() {
        return infoAnchorU;
    }

    public final float getInfoAnchorV() {
        return infoAnchorV;
    }

    public final boolean isDraggable() {
        return draggable;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean visible) {
        // Writes without taking the lock, and notifies even when the new value equals the old one.
        this.visible = visible;
        notifyUpdated(PROPERTY_VISIBLE);
    }

    public final boolean isFlat() {
        return flat;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getScale() {
        return scale;
    }

    public final String getTitle() {
        return title;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final void setZIndex(float zIndex) {
        // As with setVisible, the id is sent on every call, changed value or not.
        this.zIndex = zIndex;
        notifyUpdated(PROPERTY_Z_INDEX);
    }
}
