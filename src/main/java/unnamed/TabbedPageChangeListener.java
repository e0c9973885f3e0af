package unnamed;

import android.support.v4.view.ViewPager;

/** Forwards the selected page to the position holder of the tabbed pager. */
public final class TabbedPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabbedPagerLayout holder;

    public TabbedPageChangeListener(TabbedPagerLayout holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection is forwarded; scrolling and stopping need no position update.
        holder.controller.setPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

}
