package unnamed;

/**
 * Asks the renderer for another frame; CameraController calls it after each camera change.
 */
public interface Redrawer {
    void requestRedraw(boolean labelsChanged, boolean cameraChanged);
}
