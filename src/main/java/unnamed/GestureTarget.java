/*
 * Callbacks that a gesture handler sends to the map view: drag, scroll, scale, fling and tap
 * events with screen coordinates, plus the view size and its CameraController.
 */
package unnamed;

import android.view.MotionEvent;

public interface GestureTarget {
    int getHeight();

    int getWidth();

    CameraController getController();

    void reset();

    void onDragStart(float x, float y);

    void onDragMove(float x, float y);

    void onDragEnd(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onFling(float x, float y);

    void onScroll(float x, float y);

    void onScale(float x, float y, float logScale);

    boolean onTap(MotionEvent event);
}
