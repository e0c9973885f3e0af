package unnamed;

/**
 * A camera target held by CameraController: either a fixed CameraPosition2 or a ViewportSource
 * that moves on each frame.
 */
public interface CameraTarget {
    /** The position this update stands at now. */
    CameraPosition2 getPosition();
}
