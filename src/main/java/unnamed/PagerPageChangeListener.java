/*
 * Drives the welcome pager's parallax. On each scroll step it moves and fades every layer of the
 * current page and the page to its right by how far each page is from the scroll position.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;
import com.google.android.apps.travel.onthego.views.WelcomePageParallaxController;
import com.google.android.apps.travel.onthego.views.WelcomeViewPagerAdapter;

final class PagerPageChangeListener
  extends ViewPager.SimpleOnPageChangeListener
{
  public final WelcomeViewPagerAdapter pagerAdapter;
  
  public PagerPageChangeListener(WelcomeViewPagerAdapter pagerAdapter)
  {
    this.pagerAdapter = pagerAdapter;
  }
  
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)

  {
    // Example: position 2 with offset 0.25 gives 2.25, so page 2 sits at -0.25 and page 3 at 0.75
    // of a page width.
    float scrollPosition = position + positionOffset;
    // Shift and fade the views of the current and the next page.
    for (int page = position; page <= position + 1; page++)
    {
      // On the last page there is no page to the right, so the loop stops there.
      if (page >= pagerAdapter.getCount()) {
        return;
      }
      WelcomePageParallaxController holder = pagerAdapter.parallaxControllers.get(page);
      float pageOffset = page - scrollPosition;
      int width = holder.view.getMeasuredWidth();
      for (int i = 0; i < WelcomePageParallaxController.LAYER_IDS.length; i++)
      {
        View view = holder.layers[i];
        if (view != null)
        {
          // Each layer moves by its own factor of the page width, so layers shift by different
          // amounts.
          view.setTranslationX(width * pageOffset * WelcomePageParallaxController.LAYER_PARALLAX_FACTOR[i]);
          // Alpha is full for a centred page and falls to zero one page width away, shaped by
          // easeInOutCubic; for an offset of 0.75 the input is 0.25.
          view.setAlpha(WelcomePageParallaxController.easeInOutCubic(1.0F - Math.abs(pageOffset)));
        }
      }
    }
  }
}
