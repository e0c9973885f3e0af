/*
 * Collapses a header as content scrolls. Each offset is clamped to 0..maxScroll, the header is
 * translated up by that amount, and the header image fades from opaque to transparent. Live scroll
 * positions apply at once. Settle and drag-start requests animate for 200 ms through
 * ElevationAnimationListener, which calls applyScroll on every frame. scrollOffset holds the last
 * applied value and is where the next animation starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public final class ScrollHeaderController implements PageEventListener {

  public View headerView;
  public ImageView headerImage;
  public MenuItem menuItem;
  public ValueAnimator animator;
  public HeaderStateListener stateListener;

  /**
   * The first constructor sets this only when showDetailsCard is true. While it is 0, every offset
   * clamps to 0, the image alpha is 0 and applyScroll reports collapsed.
   */
  public int maxScroll;
  public int scrollOffset;

  public ScrollHeaderController(Context context, View headerView,
      ImageView headerImage, boolean useNavigationIcon, ImageLoader imageLoader,
      boolean showDetailsCard) {
    this.headerView = headerView;
    this.headerImage = headerImage;

    if (showDetailsCard) {
      // Example: default height 600, header 150 and toolbar 56 give 600 - 150 - 56 = 394.
      maxScroll =
          imageLoader.getDefaultHeight()
              - context.getResources().getDimensionPixelSize(DimenIds2.HEADER_HEIGHT);
      if (useNavigationIcon) {
        maxScroll -= context.getResources().getDimensionPixelSize(DimenIds2.TOOLBAR_HEIGHT);
      } else {
        // This zeroes the whole view's alpha, while applyScroll changes only the image alpha, so
        // this image view stays invisible.
        headerImage.setAlpha(0);
      }
    }
  }

  public ScrollHeaderController(HeaderStateListener stateListener, View headerView,
      View scrollView, MenuItem menuItem, ImageLoader imageLoader) {
    this.headerView = headerView;
    this.stateListener = stateListener;
    this.menuItem = menuItem;

    scrollView.addOnLayoutChangeListener(new PopupHeightListener(this, scrollView, imageLoader));
  }

  final void applyScroll(int offset) {
    scrollOffset = offset;
    int visibleOffset = Math.min(scrollOffset, maxScroll);

    visibleOffset = Math.max(visibleOffset, 0);
    // The guard avoids dividing by zero. Example: maxScroll 400 and offset 100 give 255 * 300 /
    // 400 = 191 after integer division; offset 400 gives 0.
    int alpha = maxScroll == 0 ? 0 : 255 * (maxScroll - visibleOffset) / maxScroll;

    if (headerImage != null) {
      headerImage.setImageAlpha(alpha);
    }

    headerView.setTranslationY(-visibleOffset);

    if (stateListener != null) {
      // This is exact equality, so only a fully collapsed offset counts; every intermediate
      // animation frame reports onExpanded.
      if (scrollOffset == maxScroll) {
        stateListener.onCollapsed();
        if (menuItem != null) {
          menuItem.setIcon(DrawableResources2.ICON_COLLAPSED);
        }
      } else {
        stateListener.onExpanded();
        if (menuItem != null) {
          menuItem.setIcon(DrawableResources2.ICON_EXPANDED);
        }
      }
    }
  }

  @Override
  public final void onPositionChanged(int offset) {
    // A live position overrides any running settle animation, so the two never fight over the
    // header.
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }

    applyScroll(clampOffset(offset));
  }

  @Override
  public final void onDragStart() {
    // Animates to fully collapsed from wherever the header is now.
    animateBetween(scrollOffset, maxScroll);
  }

  @Override
  public final void onPageSettled(int offset) {
    animateBetween(scrollOffset, clampOffset(offset));
  }

  private void animateBetween(float start, float end) {
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }

    // Each call builds a new animator. The previous one was cancelled above, so only one listener
    // drives applyScroll at a time.
    animator = ValueAnimator.ofFloat(start, end).setDuration(200);
    animator.addUpdateListener(new ElevationAnimationListener(this));
    animator.start();
  }

  /**
   * Leaves the header at its current frame; animator is cleared only if it was running.
   */
  public final void cancelAnimation() {
    if (animator != null && animator.isRunning()) {
      animator.cancel();
      animator = null;
    }
  }

  private int clampOffset(int offset) {
    return Math.max(Math.min(maxScroll, offset), 0);
  }
}
