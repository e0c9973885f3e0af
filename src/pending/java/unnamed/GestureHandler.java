/*
 * Turns Android gesture callbacks into calls on a MapGestureTarget. onDown starts each press by
 * resetting the per-press flags, sending a UserGestureState and hit-testing the press point. While
 * that hit holds, scrolls become handleDrag calls, and taps, double taps, long presses, pinches
 * and flings do nothing. Otherwise scrolls, pinches and flings become DragAction, ZoomAction and
 * FlingAction objects passed to setCameraListener. onScroll stores a velocity that onFling later
 * reads, so a fling reuses the last scroll's motion.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import com.google.common.base.Preconditions;

public class GestureHandler implements GestureListener {
  public static final String TAG = GestureHandler.class.getSimpleName();
  public final MapGestureTarget target;
  /**
   * Scales pinch zoom: the span change is divided by sensitivity times 180, so larger values zoom
   * more slowly.
   */
  public final double sensitivity;
  /**
   * Both flags start true. scrollEnabled gates camera scrolling and flinging, and scaleEnabled
   * gates pinch zoom; drags on the target ignore scrollEnabled.
   */
  public boolean scrollEnabled;
  public boolean scaleEnabled;
  /**
   * Written by onScroll and read by onFling. onDown does not reset them, so they keep the last
   * scroll's values until overwritten.
   */
  public float velocityX;
  public float velocityY;
  /**
   * Set by onDown from hitTest and cleared at each new press; holdSent limits onPressHold to one
   * call per press.
   */
  public boolean targetTouched;
  public boolean holdSent;

  public GestureHandler(MapGestureTarget target, double sensitivity) {
    this.target = Preconditions.checkNotNull(target, "animationHandler");
    this.sensitivity = sensitivity;
    scrollEnabled = true;
    scaleEnabled = true;
    velocityX = 0.0F;
    velocityY = 0.0F;
    targetTouched = false;
    holdSent = false;
  }

  @Override
  public final boolean handleScaleEvent(ScaleEvent scaleEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("handleScaleEvent(%s)", scaleEvent);
    }
    // While the press is on the target, or pinch zoom is off, the event is consumed without
    // zooming.
    if (targetTouched || !scaleEnabled) {
      return true;
    }
    // Don't perform scale action if there is a trivial amount of scale.
    if ((Math.abs(scaleEvent.getCurrentSpan()) < 1.0F) || (Math.abs(scaleEvent.getPreviousSpan()) < 1.0F)) {
      return true;
    }
    // Example: spans going from 300 to 318 pixels with sensitivity 1 give 18 / 180 = 0.1; a
    // shrinking pinch gives a negative value.
    double delta = scaleEvent.getCurrentSpan() - scaleEvent.getPreviousSpan();
    double range = sensitivity * 180.0;
    Double.isNaN(delta);
    ZoomAction zoomAction = new ZoomAction((float) (delta / range), scaleEvent.getFocusX(), scaleEvent.getFocusY());
    target.setCameraListener(zoomAction);
    return true;
  }

  @Override
  public final void handleGestureStart() {}

  @Override
  public final void handleGestureEnd() {}

  @Override
  public final boolean handleTiltEvent(TiltEvent tiltEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("handleTiltEvent(%s)", tiltEvent);
    }
    // Tilt and rotate gestures are only logged and consumed, so they never move the camera.
    return true;
  }

  @Override
  public final boolean handleRotateEvent(RotateEvent rotateEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("handleRotateEvent(%s)", rotateEvent);
    }
    return true;
  }

  @Override
  public final boolean handlePressHold() {
    Log.isLoggable(TAG, 4);
    // Notify the target only once per press on it.
    if (targetTouched && !holdSent) {
      Log.isLoggable(TAG, 4);
      holdSent = true;
      target.onPressHold();
    }
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onDoubleTap(%s)", motionEvent);
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onSingleTapUp(%s)", motionEvent);
    }
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onDoubleTapEvent(%s)", motionEvent);
    }
    if (motionEvent == null) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onDoubleTapEvent()::NULL");
      }
      return true;
    }
    // Action 1 is ACTION_UP, so the double tap is reported once, as the second tap lifts, and only
    // if the press missed the target.
    if (!targetTouched && (motionEvent.getAction() == 1)) {
      Log.isLoggable(TAG, 3);
      float x = motionEvent.getX();
      float y = motionEvent.getY();
      // Coordinates are truncated toward zero to whole pixels.
      int xInt = (int) x;
      int yInt = (int) y;
      target.handleDoubleTap(xInt, yInt);
    }
    return true;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onSingleTapConfirmed(%s)", motionEvent);
    }
    if (motionEvent == null) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onSingleTapConfirmed()::NULL");
      }
      return true;
    }
    // A tap that landed on the target is not reported as a map tap.
    if (targetTouched) {
      return true;
    }
    Log.isLoggable(TAG, 3);
    float x = motionEvent.getX();
    float y = motionEvent.getY();
    int xInt = (int) x;
    int yInt = (int) y;
    target.handleTap(xInt, yInt);
    return true;
  }

  @Override
  public boolean onDown(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 4)) {
      String.format("onDown(%s)", motionEvent);
    }
    // The reset happens before the null check, so a new press never inherits the previous press's
    // hit or hold state.
    targetTouched = false;
    holdSent = false;
    // The camera is told that a user gesture has begun on every press, even when the event is
    // null.
    UserGestureState gestureState = new UserGestureState(true);
    target.setCameraListener(gestureState);
    if (motionEvent == null) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onDown()::NULL");
      }
      return true;
    }
    float x = motionEvent.getX();
    float y = motionEvent.getY();
    int xInt = (int) x;
    int yInt = (int) y;
    targetTouched = target.hitTest(xInt, yInt);
    if (targetTouched) {
      Log.isLoggable(TAG, 4);
    }
    return true;
  }

  @Override
  public void onShowPress(MotionEvent motionEvent) {
  }

  @Override
  public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onScroll(%s,%s,%s,%s)", motionEvent1, motionEvent2, distanceX, distanceY);
    }
    if ((motionEvent1 == null) || (motionEvent2 == null)) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onScroll()::NULL");
      }
      return true;
    }
    if (targetTouched) {
      // Uses the current event's position, not the scroll distance, so the target receives
      // absolute drag points.
      float x = motionEvent2.getX();
      float y = motionEvent2.getY();
      int xInt = (int) x;
      int yInt = (int) y;
      target.handleDrag(xInt, yInt);
      return true;
    }
    if (!scrollEnabled) {
      return true;
    }

    // A zero-sized target is skipped, which avoids dividing by zero below and leaves the stored
    // velocities unchanged.
    int width = target.getWidth();
    int height = target.getHeight();

    if ((width != 0) && (height != 0)) {
      velocityX = (0.02F * distanceX);
      velocityY = (-0.01F * distanceY);
      float verticalFov = (float) GeometryUtil.verticalFovFromHorizontal(width, height, 90.0);
      float horizontalFov = (float) GeometryUtil.horizontalFovFromVertical(width, height, 90.0);

      // Converts pixel distance to an angle in proportion to the field of view. With a horizontal
      // FOV of 90 and a width of 1000, a 100-pixel scroll gives 9. Dividing by -height flips the
      // vertical sign.
      DragAction da = new DragAction(distanceX * horizontalFov / width, distanceY * verticalFov / -height);

      target.setCameraListener(da);
    }
    return true;
  }

  @Override
  public void onLongPress(MotionEvent motionEvent) {
    if (Log.isLoggable(TAG, 4)) {
      String.format("onLongPress(%s)", motionEvent);
    }
    if (motionEvent == null) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onLongPress()::NULL");
      }
      return;
    }
    // Long presses on the target are left to handlePressHold.
    if (targetTouched) {
      return;
    }
    Log.isLoggable(TAG, 3);
    float x = motionEvent.getX();
    float y = motionEvent.getY();
    int xInt = (int) x;
    int yInt = (int) y;
    target.handleLongPress(xInt, yInt);
  }

  @Override
  public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
    if (Log.isLoggable(TAG, 3)) {
      String.format("onFling(%s,%s,%s,%s)", motionEvent1, motionEvent2, velocityX, velocityY);
    }
    if ((motionEvent1 == null) || (motionEvent2 == null)) {
      if (Log.isLoggable(TAG, 6)) {
        Log.e(TAG, "onFling()::NULL");
      }
      return true;
    }
    if (targetTouched) {
      return true;
    }
    if (scrollEnabled) {
      // The fling's velocity parameters shadow the fields and are not read, so the angle comes
      // from the last scroll. Example: a 200-pixel horizontal scroll stored 4.0, which is clamped
      // to 2.5 and gives a fling angle of 2.0.
      float clampedX = GeometryUtil.clampFloat(this.velocityX, -2.5F, 2.5F);
      float clampedY = GeometryUtil.clampFloat(this.velocityY, -2.5F, 2.5F);
      float flingAngleX = 0.8F * clampedX;
      float flingAngleY = 0.5F * clampedY;
      FlingAction flingAction = new FlingAction(flingAngleX, flingAngleY);
      target.setCameraListener(flingAction);
    }
    return true;
  }
}
