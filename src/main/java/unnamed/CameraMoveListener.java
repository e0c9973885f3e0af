package unnamed;

/**
 * Told once per camera update, when the update has come to rest.
 */
public interface CameraMoveListener {
    void onCameraMove(WorldCameraPosition position);
}
