/*
 * Lets a child of a CoordinatorLayout be dragged and flung vertically by changing its top offset.
 * onInterceptTouchEvent records a down on a draggable child and claims the gesture once movement
 * passes the touch slop. onTouchEvent then scrolls by each move's delta, clamped between
 * getMinOffset and 0, and on up starts an OverScroller fling that a posted FlingRunnable steps.
 * Both handlers share the pointer id, last y, drag flag and velocity tracker, and both reset them
 * on up or cancel. canDragView returns false here, so no drag starts unless a subclass overrides
 * it.
 */
package unnamed;

import android.support.v4.math.MathUtils;

import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

public class HeaderBehavior extends ViewOffsetBehavior {

  /**
   * Pending fling step; it is removed from the child before a new fling starts so that only one
   * runs at a time.
   */
  public Runnable flingRunnable;
  public OverScroller scroller;

  public boolean isBeingDragged;
  /**
   * -1 means no pointer is being tracked.
   */
  public int activePointerId = -1;
  /**
   * Negative until the first touch event reads the scaled slop from ViewConfiguration.
   */
  public int touchSlop = -1;
  /**
   * Y of the tracked pointer at the last accepted position, used to compute each move's delta.
   */
  public int lastTouchY;
  /**
   * Obtained on an accepted down and recycled on up or cancel.
   */
  public VelocityTracker velocityTracker;

  public HeaderBehavior() {}

  public HeaderBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
  }

  /**
   * Obtains a pooled tracker only if none is held, so repeated downs reuse it until it is
   * recycled.
   */
  private final void ensureVelocityTracker() {
      if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
      }
  }

  /**
   * Hook for subclasses, called from onTouchEvent when a fling has nothing to animate; empty here.
   */
  public void onFlingFinished(CoordinatorLayout parent, View layout) {
  }

  public boolean canDragView(View view) {
      return false;
  }

  /**
   * Uses the whole int range as bounds, so the offset becomes exactly the requested value unless
   * it is already there.
   */
  final int scrollOffsetUnbounded(CoordinatorLayout coordinatorLayout, View header, int offset) {
      return scrollOffsetBounded(coordinatorLayout, header, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  /**
   * Sets the top offset to newOffset clamped to [minOffset, maxOffset] and returns old minus new.
   * It returns 0 without moving when minOffset is 0, when the current offset already lies outside
   * the range, or when clamping leaves it unchanged. For example, old -10, new -150 and range
   * -100..0 set -100 and return 90.
   */
  public int scrollOffsetBounded(CoordinatorLayout coordinatorLayout, View header, int newOffset, int minOffset, int maxOffset) {
      int oldOffset = getTopOffset();
      if (minOffset == 0 || oldOffset < minOffset || oldOffset > maxOffset) {
          return 0;
      }
      int clampedOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);
      if (oldOffset == clampedOffset) {
          return 0;
      }
      setTopOffset(clampedOffset);
      return oldOffset - clampedOffset;
  }

  public int getScrollOffset() {
      return getTopOffset();
  }

  /**
   * Turns a finger movement dy into a target offset: a negative dy (finger moving down) raises the
   * offset. For example, offset -40 and dy -15 target -25.
   */
  final int scrollByDelta(CoordinatorLayout parent, View layout, int dy, int minOffset, int maxOffset) {
      return scrollOffsetBounded(parent, layout, getScrollOffset() - dy, minOffset, maxOffset);
  }

  /**
   * By default the child may move up by its full height. A zero-height child gives a lower bound
   * of 0, which scrollOffsetBounded treats as no movement.
   */
  public int getMinOffset(View view) {
      return -view.getHeight();
  }

  /**
   * onTouchEvent negates this to get the fling's lowest y.
   */
  public int getMaxOffset(View view) {
      return view.getHeight();
  }

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      // The slop is read lazily because the context comes from the parent passed with the event.
      if (touchSlop < 0) {
          touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
      }
      // Action 2 is ACTION_MOVE. Once dragging, every move is claimed without further checks.
      if (ev.getAction() == 2 && isBeingDragged) {
          return true;
      }
      int action = ev.getActionMasked();
      if (action != 0) {
          // Up (1) or cancel (3) ends the gesture: the drag flag and pointer are cleared and the
          // tracker is released.
          if (action == 1 || action == 3) {
              isBeingDragged = false;
              activePointerId = -1;
              if (velocityTracker != null) {
                  velocityTracker.recycle();
                  velocityTracker = null;
              }
          } else if (action == 2) {
              // Start dragging once the pointer has moved past the touch slop.
              if (activePointerId != -1) {
                  // If the tracked pointer has lifted, findPointerIndex returns -1 and the move is
                  // ignored.
                  int pointerIndex = ev.findPointerIndex(activePointerId);
                  if (pointerIndex != -1) {
                      int y = (int) ev.getY(pointerIndex);
                      // For example, with slop 8, last y 100 and y 109, the difference is 9 > 8,
                      // so dragging starts and 109 becomes the new reference.
                      if (Math.abs(y - lastTouchY) > touchSlop) {
                          isBeingDragged = true;
                          lastTouchY = y;
                      }
                  }
              }
          }
      } else {
          // Down (0): reset, then start tracking only when the touch lands inside a child that
          // canDragView allows.
          isBeingDragged = false;
          int x = (int) ev.getX();
          int y = (int) ev.getY();
          if (canDragView(child) && parent.isPointInChildBounds(child, x, y)) {
              lastTouchY = y;
              activePointerId = ev.getPointerId(0);
              ensureVelocityTracker();
          }
      }
      // Every event seen here, including the down, feeds the tracker while one exists, so the
      // fling velocity covers the whole gesture.
      if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
      }
      // Returning true takes the rest of the gesture away from the child views, and onTouchEvent
      // receives it.
      return isBeingDragged;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      // Same lazy slop read as in onInterceptTouchEvent, since either handler may see the first
      // event.
      if (touchSlop < 0) {
          touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
      }
      switch (ev.getActionMasked()) {
          case 0:
              int x = (int) ev.getX();
              int y = (int) ev.getY();
              // Returning false for a down outside the child or on an undraggable child declines
              // the whole gesture.
              if (!parent.isPointInChildBounds(child, x, y) || !canDragView(child)) {
                  return false;
              }
              lastTouchY = y;
              activePointerId = ev.getPointerId(0);
              ensureVelocityTracker();
              break;
          case 1:
              if (velocityTracker != null) {
                  velocityTracker.addMovement(ev);
                  // Units of 1000 give velocity in pixels per second.
                  velocityTracker.computeCurrentVelocity(1000);
                  float yVel = velocityTracker.getYVelocity(activePointerId);
                  // Despite the name, this is the fling's lowest y, the negated max offset. The
                  // fling runs between it and 0, starting from the current offset.
                  int maxOffset = -getMaxOffset(child);
                  // Cancels any fling still posted so that two never step the offset at once.
                  if (flingRunnable != null) {
                      child.removeCallbacks(flingRunnable);
                      flingRunnable = null;
                  }
                  if (scroller == null) {
                      scroller = new OverScroller(child.getContext());
                  }
                  scroller.fling(0, getTopOffset(), 0, Math.round(yVel), 0, 0, maxOffset, 0);
                  // If the scroller has nothing to animate, the fling ends at once. Otherwise
                  // FlingRunnable steps it on each animation frame.
                  if (!scroller.computeScrollOffset()) {
                      onFlingFinished(parent, child);
                  } else {
                      flingRunnable = new FlingRunnable(this, parent, child);
                      ViewCompat.postOnAnimation(child, flingRunnable);
                  }
              }
              // Falls through to reset the drag state.
          case 3:
              isBeingDragged = false;
              activePointerId = -1;
              if (velocityTracker != null) {
                  velocityTracker.recycle();
                  velocityTracker = null;
                  break;
              }
              break;
          case 2:
              // Move (2): if the tracked pointer has lifted, this returns false without feeding
              // the tracker.
              int pointerIndex = ev.findPointerIndex(activePointerId);
              if (pointerIndex != -1) {
                  int currentY = (int) ev.getY(pointerIndex);
                  // A positive dy means the finger moved up.
                  int dy = lastTouchY - currentY;
                  if (!isBeingDragged) {
                      int absDy = Math.abs(dy);
                      // On crossing the slop, the slop is taken off the first step so the view
                      // does not jump. For example, slop 8 and dy 12 scroll by 4.
                      if (absDy > touchSlop) {
                          isBeingDragged = true;
                          if (dy > 0) {
                              dy -= touchSlop;
                          } else {
                              dy += touchSlop;
                          }
                      }
                  }
                  if (isBeingDragged) {
                      lastTouchY = currentY;
                      // The bounds are getMinOffset below and 0 above; by default the offset stays
                      // within minus the child's height and 0.
                      scrollByDelta(parent, child, dy, getMinOffset(child), 0);
                      break;
                  }
              } else {
                  return false;
              }
              break;
      }
      if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
      }
      // Every event is consumed except a declined down and a move whose pointer has lifted.
      return true;
  }
}
