package unnamed;

/**
 * A camera update that moves over several frames. advance steps it for a frame and returns either
 * itself, while still moving, or the update it ends at.
 */
public abstract class CameraAnimation implements ViewportSource {
    /** The position reached by the last advance. */
    public volatile WorldCameraPosition current;

    protected CameraAnimation(WorldCameraPosition start) {
        this.current = start;
    }

    @Override
    public final WorldCameraPosition getPosition() {
        return current;
    }
}
