package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.libs.ui.VerticallySwipableViewPager;

/**
 * Checks after each layout whether the pager moved on or off the screen, since a new size can
 * change that without any translation.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final VerticallySwipableViewPager pager;

  public LayoutChangeListener(VerticallySwipableViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    pager.notifyVisibilityChanged();
  }
}
