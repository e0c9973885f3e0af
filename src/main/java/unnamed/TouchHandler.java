package unnamed;

import android.view.MotionEvent;

/**
 * Implement this to handle touch events on a chart and its series.
 *
 */
public interface TouchHandler {

  /**
   * @return true if you handle the tap
   */
  boolean onSingleTap();

  /**
   * Called when a single tap is confirmed as not being part of a double tap.
   *
   * @return true if you handle single tap confirmed
   */
  boolean onSingleTapConfirmed();

  /**
   * Return true if you handle the double tap.
   */
  boolean onDoubleTap();

  /**
   * @return true if you have handled the event,false otherwise
   */
  boolean onScaleBegin();

  /**
   * @return true if you have handled the event,false otherwise
   */
  boolean onScale();

  /**
   * Has no return value, so it cannot stop other handlers from seeing the end of a scale.
   */
  void onScaleEnd();

  /**
   * Called when a user is holding down a point for a while.
   */
  void onLongPress();

  /**
   * Called when the user has touched down.
   */
  void onDown();

  /**
   * Called when the gesture detector reports a show press.
   */
  void onShowPress();

  /**
   * velocity is along the X axis only, in pixels per second as GestureDetector reports it. Return
   * true to consume the fling so that later handlers are not asked.
   */
  boolean onFling(float velocity);

  /**
   * Called when a user scrolls along. X axis only.
   *
   * @param currentEvent    The move motion event that triggered the current onScroll.
   * @param distanceX       The distance along the X axis that has been scrolled since the last
   *                        call to onScroll. This is NOT the distance between {@code
   *                        downEvent} and {@code currentEvent}.
   */
  boolean onScroll(MotionEvent currentEvent, float distanceX);


}
