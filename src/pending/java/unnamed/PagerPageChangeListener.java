package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

final class PagerPageChangeListener
  extends ViewPager.SimpleOnPageChangeListener
{
  public final DestinationPagerAdapter pagerAdapter;
  
  public PagerPageChangeListener(DestinationPagerAdapter pagerAdapter)
  {
    this.pagerAdapter = pagerAdapter;
  }
  
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)

  {
    // For example, position 2 with offset 0.25 gives 2.25. Page 2 then has offset -0.25 and page 3
    // has offset 0.75.
    float scrollPosition = position + positionOffset;
    // Shift and fade the views of the current and the next page.
    for (int page = position; page <= position + 1; page++)
    {
      // The last page has no next page, so the loop stops here.
      if (page >= pagerAdapter.getPageCount()) {
        return;
      }
      DestinationPageHolder holder = (DestinationPageHolder)pagerAdapter.pages.get(page);
      float pageOffset = page - scrollPosition;
      int width = holder.container.getMeasuredWidth();
      for (int i = 0; i < DestinationPageHolder.viewIds.length; i++)
      {
        View view = holder.views[i];
        if (view != null)
        {
          view.setTranslationX(width * pageOffset * DestinationPageHolder.translationFactors[i]);
          // Opacity follows distance from centre. In the example above, page 2 gets 0.75 and page
          // 3 gets 0.25 before alphaFor.
          view.setAlpha(DestinationPageHolder.alphaFor(1.0F - Math.abs(pageOffset)));
        }
      }
    }
  }
}
