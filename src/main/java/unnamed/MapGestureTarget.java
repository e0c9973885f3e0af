/*
 * Receives taps, presses and drags at pixel coordinates and camera actions, answers hit tests and
 * reports its size.
 */
package unnamed;

public interface MapGestureTarget {
  void handleTap(int x, int y);

  void handleLongPress(int x, int y);

  boolean hitTest(int x, int y);

  void setCameraListener(CameraTransformer gestureDetector);

  void handleDoubleTap(int x, int y);

  void handleDrag(int x, int y);

  int getHeight();

  int getWidth();

  void onPressHold();
}
