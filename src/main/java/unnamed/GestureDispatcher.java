/*
 * Receives callbacks from a GestureDetector and a ScaleGestureDetector and forwards them to
 * registered TouchHandlers and DoubleTapHandlers. Show-press, long-press, down and scale callbacks
 * reach every handler in list order. Fling, scroll and double-tap callbacks stop at the first
 * handler that returns true. How single taps are confirmed depends on whether any double-tap
 * listener is registered: without one it happens at tap-up, and with one it waits for
 * onSingleTapConfirmed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles presses and notifies all TouchHandlers. Also manages DoubleTapHandlers.
 *
 */
public final class GestureDispatcher implements GestureDetector.OnDoubleTapListener,
    GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

  public final Attachable chart;

  /**
   * Raw list expected to hold only TouchHandler instances; each loop casts its elements, so any
   * other type fails with ClassCastException.
   */
  public List touchHandlers = new ArrayList();

  /**
   * Holds DoubleTapHandler instances; whether it is empty also decides which single-tap path runs.
   */
  public List doubleTapListeners = new ArrayList();

  public GestureDispatcher(Attachable chart) {
    this.chart = chart;
  }

  @Override
  public final void onShowPress(MotionEvent e) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onShowPress();
    }
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onLongPress();
    }
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    boolean res = false;
    Iterator i = touchHandlers.iterator();
    while (!res && i.hasNext()) {
      res = ((TouchHandler) i.next()).onFling(velocityX);
    }
    return res;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    boolean res = false;
    Iterator i = touchHandlers.iterator();
    while (!res && i.hasNext()) {
      res = ((TouchHandler) i.next()).onScroll(e2, distanceX);
    }
    return res;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onDown();
    }
    // Reports the down as consumed whenever any handler is registered, since handlers return
    // nothing from onDown.
    return !touchHandlers.isEmpty();
  }

  @Override
  public final boolean onSingleTapUp(final MotionEvent e) {
    boolean result = false;
    Iterator i = touchHandlers.iterator();
    while (!result && i.hasNext()) {
      TouchHandler touchHandler = (TouchHandler) i.next();
      result = touchHandler.onSingleTap();
      // With no double-tap listeners there is nothing to wait for, so a handler that did not take
      // the plain tap gets onSingleTapConfirmed at once; the loop still stops at the first handler
      // returning true.
      if (doubleTapListeners.isEmpty()) {
        if (!result) {
          touchHandler.onSingleTapConfirmed();
        }
        else {
          result = true;
        }
      }
    }
    return result;
  }

  @Override
  public final boolean onSingleTapConfirmed(final MotionEvent e) {
    // Only acts when double-tap listeners exist; otherwise onSingleTapUp already confirmed the
    // tap. The result is false either way.
    if (!doubleTapListeners.isEmpty()) {
      for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
        item.onSingleTapConfirmed();
      }
    }
    return false;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    boolean result = false;
    Iterator i = doubleTapListeners.iterator();
    while (!result && i.hasNext()) {
      result = ((DoubleTapHandler) i.next()).onDoubleTap();
    }
    return result;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent e) {
    boolean result = false;
    Iterator i = doubleTapListeners.iterator();
    while (!result && i.hasNext()) {
      result = ((DoubleTapHandler) i.next()).onDoubleTapEvent();
    }
    return result;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onScale();
    }
    // Handler results are ignored and false is returned, so the ScaleGestureDetector never treats
    // a scale step as handled.
    return false;
  }

  /**
   * Returns true when at least one handler is registered, so ScaleGestureDetector continues
   * that gesture.
   */
  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onScaleBegin();
    }
    return !touchHandlers.isEmpty();
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    for (TouchHandler item : (List<TouchHandler>) touchHandlers) {
      item.onScaleEnd();
    }
  }
}
