package unnamed;

/**
 * Follows the camera in whole-screen steps. CameraController moves the anchor when the view has
 * drifted more than half a screen from it, so the area around the anchor can be fetched ahead.
 */
public final class MotionTracker {
    /** The tracked point in world units; null until the first update. */
    public ScreenPoint anchor;
    /** The integer zoom level the anchor was tracked at. */
    public int zoom = -1;
    /** Scratch offset CameraController fills before moving the anchor. */
    public final ScreenPoint offset = new ScreenPoint();
    /** The camera target at the last update. */
    public ScreenPoint lastCenter;
    /** The area around the anchor that the view covers. */
    public Bounds region;
    /** Asked before each update; when it answers true the update is skipped. */
    public Check listener;

    public final synchronized void update(ScreenPoint anchor, ScreenPoint center, int zoom, Bounds visible) {
        if (listener != null && listener.check()) {
            return;
        }
        this.anchor = new ScreenPoint(anchor);
        this.lastCenter = new ScreenPoint(center);
        this.zoom = zoom;
        // The visible box moved so that its centre is the anchor.
        ScreenPoint visibleCenter = visible.getCenter();
        int dx = anchor.x - visibleCenter.x;
        int dy = anchor.y - visibleCenter.y;
        this.region = new Bounds(new ScreenPoint(visible.min.x + dx, visible.min.y + dy),
                new ScreenPoint(visible.max.x + dx, visible.max.y + dy));
    }
}
