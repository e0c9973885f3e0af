/*
 * Extends the wrapping pager so that a mostly vertical drag moves the whole pager down through its
 * Y translation, and on release animates it either off the bottom or back to zero.
 * onInterceptTouchEvent lets the pager decide first, records the raw down position, and claims the
 * gesture once vertical travel reaches the touch slop while horizontal travel stays within it.
 * onTouchEvent then follows the finger only while dragging is set. Every translation change goes
 * through the overridden setTranslationY, which reports progress and fires the visibility listener
 * when the on-screen state flips.
 */
package com.google.android.apps.travel.onthego.libs.ui;

import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewCompat;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import unnamed.SwipeAnimationListener;
import unnamed.LayoutChangeListener;
import unnamed.SwipeCompleteListener;
import unnamed.PendingSwipeListener;
import unnamed.VisibilityListener;
import unnamed.ProgressListener;
import unnamed.ValueUtils;

/**
 * An implementation that behaves as the default one, but also allows the developer to drag the
 * entire panel downwards.
 */
public class VerticallySwipableViewPager extends WrappingContentViewPager {

  public VerticallySwipableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    // Paging touch slop in pixels, scaled for the device; it is the threshold on both axes when
    // deciding whether to start a vertical drag.
    touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    // Seeds the last known visibility so later calls to notifyVisibilityChanged compare against
    // the state at construction.
    wasVisible = isOnScreen();

    addOnLayoutChangeListener(
        new LayoutChangeListener(this));
  }

  public final int touchSlop;
  public float touchDownX;
  public float touchDownY;
  public boolean dragging;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // Horizontal paging handled by the pager takes priority; once it intercepts, no vertical drag
    // is started.
    if (super.onInterceptTouchEvent(e)) {
      return true;
    }
    switch (e.getAction() & MotionEvent.ACTION_MASK) {

      case MotionEvent.ACTION_DOWN:
        // Raw screen coordinates are used so the deltas are not shifted by this view's own
        // translation as it moves.
        touchDownX = e.getRawX();
        touchDownY = e.getRawY();
        break;

      case MotionEvent.ACTION_MOVE:
        float absoluteX = Math.abs(e.getRawX() - touchDownX);
        float absoluteY = Math.abs(e.getRawY() - touchDownY);
        // Example: with a slop of 16 px, a move of 10 px sideways and 30 px vertically starts a
        // drag, while 20 px sideways does not. Upward moves also pass because absolute values are
        // compared.
        if (!dragging && absoluteX <= touchSlop && absoluteY >= touchSlop) {
          dragging = true;
        }
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        dragging = false;
        break;

      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    if (!dragging) {
      return super.onTouchEvent(e);
    }
    switch (e.getAction() & MotionEvent.ACTION_MASK) {

      case MotionEvent.ACTION_DOWN:
        break;

      case MotionEvent.ACTION_MOVE:
        float deltaDown = e.getRawY() - touchDownY;
        // Only downward offsets are applied, and not while an animation is running, so the finger
        // and the animator do not both write the translation.
        if (deltaDown > 0) {
          if (animator == null || !animator.isRunning()) {
            setTranslationY(deltaDown);
          }
        }
        break;

      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        float movedDown = e.getRawY() - touchDownY;
        // The threshold is a third of the height, using integer division. Example: with a height
        // of 900, a release 301 px below the down point animates to 900; 300 or less springs back
        // to 0.
        if (movedDown > getHeight() / 3) {
          animateTranslationTo(getHeight(), ValueUtils.STATE_HIDDEN, ValueUtils.STATE_DRAGGING);
        } else {
          animateTranslationTo(0, ValueUtils.STATE_SHOWN, ValueUtils.STATE_DRAGGING);
        }
        dragging = false;
        break;

      default:
        break;
    }
    return dragging;
  }

  public ValueAnimator animator;
  public SwipeCompleteListener dragListener;

  public final boolean isOnScreen() {
    // Counts as visible only when laid out and translated by less than its full height.
    return ViewCompat.isLaidOut(this) && getTranslationY() < getHeight();
  }

  public boolean wasVisible;

  public final void notifyVisibilityChanged() {
    // The listener fires only when the state flips, not on every translation update during a drag.
    if (isOnScreen() == wasVisible) {
      // no need to fire event
      return;
    }
    wasVisible = isOnScreen();
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged();
    }
  }

  @Override
  public void setTranslationY(float translationY) {
    super.setTranslationY(translationY);
    notifyVisibilityChanged();
    if (translationListener != null) {
      translationListener.onProgress(translationY);
    }
  }

  public final void animateTranslationTo(int x, final int dragResult, int state) {
    if (getHeight() == 0) {
      // this view is not laid out right now -> wait until it has a size to compute its translation
      addOnLayoutChangeListener(
          new PendingSwipeListener(this, x, dragResult, state));
      return;
    }
    if (getTranslationY() == x) {
      return;
    }
    // A running animation is cancelled so two animators never write the translation at once.
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
    // Starts from the current translation, so a release mid-drag or an interrupted animation
    // continues from where the view is, over 250 ms.
    animator = ValueAnimator.ofFloat(getTranslationY(), x).setDuration(250);
    animator.addUpdateListener(
        new SwipeAnimationListener(this, dragResult, state));
    animator.start();
  }

  public VisibilityListener visibilityListener;

  public ProgressListener translationListener;

  public static void animateTranslationFor(
      VerticallySwipableViewPager verticallySwipableViewPager, int x, int dragResult, int state) {
    verticallySwipableViewPager.animateTranslationTo(x, dragResult, state);
  }
}
