/*
 * TouchHandler in which every callback does nothing or returns false, meaning not handled.
 * Subclasses may override only onSingleTap, onDoubleTap, onDown, onFling and onScroll; the scale,
 * long-press, show-press and tap-confirmed callbacks are final.
 */
package unnamed;

import android.view.MotionEvent;

public class TouchHandlerAdapter implements TouchHandler {

  @Override
  public boolean onSingleTap() {
    return false;
  }

  @Override
  public final boolean onSingleTapConfirmed() {
    return false;
  }

  @Override
  public boolean onDoubleTap() {
    return false;
  }

  @Override
  public final boolean onScaleBegin() {
    return false;
  }

  @Override
  public final boolean onScale() {
    return false;
  }

  @Override
  public final void onScaleEnd() {
  }

  @Override
  public final void onLongPress() {
  }

  @Override
  public void onDown() {
  }

  @Override
  public final void onShowPress() {
  }

  @Override
  public boolean onFling(float velocity) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent currentEvent, float distanceX) {
    return false;
  }
}
