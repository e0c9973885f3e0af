package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/** A delegate for expanding clickable objects. */
public final class ExpandedTouchDelegate extends TouchDelegate {
  public final float minTouchSize;
  public final Rect primaryRect = new Rect();
  public final Rect secondaryRect = new Rect();

  public final View expandedView;
  public final View delegateView;
  public TouchDelegate primaryDelegate;
  public TouchDelegate secondaryDelegate;

  /**
   * Creates an object representing a clickable area that should be expanded.
   *
   * @param expandedView The view whose resources define the minimum touch size.
   * @param delegateView The view passed to the base {@link TouchDelegate}.
   */
  public ExpandedTouchDelegate(View expandedView, View delegateView) {
    // The base class gets an empty Rect. onTouchEvent is overridden, so every touch goes through
    // the two delegates instead.
    super(new Rect(), delegateView);
    Resources resources = expandedView.getContext().getResources();
    this.minTouchSize = resources.getDimension(DimenIds3.minTouchTargetSize);

    this.expandedView = expandedView;
    this.delegateView = delegateView;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The secondary delegate sees the event only when the primary is null or does not consume it.
    return dispatchToDelegate(event, primaryDelegate)
        || dispatchToDelegate(event, secondaryDelegate);
  }

  /**
   * Dispatches the {@link MotionEvent} to the touch delegate.
   *
   * @param event The {@link MotionEvent} that will be dispatched to the delegate.
   * @param delegate The {@link TouchDelegate} that will be handling the {@link MotionEvent}.
   * @return {@code true} if the {@link TouchDelegate} consumed the event.
   */
  private static boolean dispatchToDelegate(MotionEvent event, TouchDelegate delegate) {
    boolean result = false;
    if (delegate != null) {
      // The location is saved because a TouchDelegate may move the event into its own view's
      // coordinates. The finally block restores it even if the delegate throws.
      float x = event.getX();
      float y = event.getY();
      try {
        result = delegate.onTouchEvent(event);
      } finally {
        // Restore the event state to what it was before giving it to the delegate.
        event.setLocation(x, y);
      }
    }
    return result;
  }

  /**
   * Creates the expanded clickable area for the given view if it is visible and smaller than the
   * minimum touch size. Returns {@code null} if the view does not need extra clickable area.
   */
  public TouchDelegate createExpandedDelegate(View expandedView, Rect expandedRect) {
    float expandedViewHeight = expandedView.getHeight();
    float expandedViewWidth = expandedView.getWidth();
    final boolean isVerticalTouchDelegateNeeded =
        expandedView.getVisibility() == View.VISIBLE
            && expandedViewHeight > 0
            && expandedViewHeight < minTouchSize;
    final boolean isHorizontalTouchDelegateNeeded =
        expandedView.getVisibility() == View.VISIBLE
            && expandedViewWidth > 0
            && expandedViewWidth < minTouchSize;
    // getHitRect writes the view's bounds, in its parent's coordinates, into the caller's Rect,
    // which is then grown in place.
    expandedView.getHitRect(expandedRect);

    boolean expansionNeeded = false;
    if (isVerticalTouchDelegateNeeded) {
      // Rect fields are ints, so the compound assignment truncates. Example: minTouchSize 48 and
      // height 23 give padding 12.5; top 100 becomes 87 and bottom 123 becomes 135.
      float verticalDelegatePadding = (minTouchSize - expandedViewHeight) / 2;
      expandedRect.top -= verticalDelegatePadding;
      expandedRect.bottom += verticalDelegatePadding;
      expansionNeeded = true;
    }
    if (isHorizontalTouchDelegateNeeded) {
      float horizontalDelegatePadding = (minTouchSize - expandedViewWidth) / 2;
      expandedRect.left -= horizontalDelegatePadding;
      expandedRect.right += horizontalDelegatePadding;
      expansionNeeded = true;
    }

    // Returns null when the view is not visible, has zero size, or already meets minTouchSize on
    // both axes.
    return expansionNeeded ? new TouchDelegate(expandedRect, expandedView) : null;
  }
}
