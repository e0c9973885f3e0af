package unnamed;

/**
 * A callback interface for receiving label updates.
 */
public interface LabelResultListener {
  /**
   * Receives the camera position the labels were produced for.
   */
  void onLabelsReady(WorldCameraPosition view);
}
