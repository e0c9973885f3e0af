package unnamed;

/**
 * A camera target held by CameraController: either a fixed WorldCameraPosition or a ViewportSource
 * that moves on each frame.
 */
public interface CameraTarget {
    /** The position this update stands at now. */
    WorldCameraPosition getPosition();
}
