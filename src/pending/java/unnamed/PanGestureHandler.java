/*
 * Turns scroll, fling, down and double-tap gestures into PanController actions. Scrolls move the
 * axis translation directly. A fast enough fling starts the controller's animation with a
 * decelerating interpolator and a duration derived from its speed. A finger down during a fling,
 * or a double tap during a pan, ends it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

final class PanGestureHandler extends TouchHandlerAdapter {

  public final PanController controller;

  PanGestureHandler(PanController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDown() {
    PanController c = controller;
    if (c.isFlinging) {
      // a finger went down so we stop the fling here
      c.chart.getParent().requestDisallowInterceptTouchEvent(true);
      c.cancelFling();
      c.finishFling();
    }
  }

  @Override
  public final boolean onScroll(MotionEvent currentEvent, float distanceX) {
    PanController c = controller;
    if (c.tryStartPan()) {
      c.velocityTracker.addMovement(currentEvent);
      // The translation moves by the opposite of distanceX, the movement since the last scroll
      // callback.
      c.axisState.setScaleAndTranslation(c.axisState.getScale(),
          c.axisState.getTranslation() - distanceX);
      c.chart.refresh(false, false);
    }
    return true;
  }

  @Override
  public final boolean onFling(float velocityX) {
    PanController c = controller;

    if (c.tryStartPan()) {
      if (c.isFlinging) {
        c.cancelFling();
      }
      // w is pixels per dp, so v is the speed in dp per second. Example: density 2 and velocityX
      // 1000 give v 500; the target lies 0.3 × 1000 = 300 px away, and the duration 0.3 × 500 =
      // 150 is raised to the 200 ms floor.
      float w = DensityUtils.dpToPx(c.chart.getContext(), 1.0f);
      float v = velocityX / w;
      if (Math.abs(v) < c.minFlingVelocity) {
        // too slow to fling, just finish
        c.finishFling();
      }
      else {
        c.startOffset = c.axisState.getTranslation();
        c.targetOffset = c.startOffset + c.flingDecay * velocityX;
        int time = (int) Math.abs(c.durationScale * v);
        time = Math.max(200, time);

        c.isFlinging = true;
        c.controller.setInterpolator(new DecelerateInterpolator(c.interpolatorFactor));
        c.controller.setDuration(time);
        c.controller.start();
        Analytics.onChartChanged(c.chart);
      }
    }
    return true;
  }

  @Override
  public final boolean onDoubleTap() {
    if (controller.isPanning) {
      controller.finishFling();
      return false;
    }

    // pass this gesture on if we're not panning
    return true;
  }
}
