/*
 * Hands out a PlaybackController through its single getController method.
 */
package unnamed;

public interface ControllerProvider {
  PlaybackController getController();
}
