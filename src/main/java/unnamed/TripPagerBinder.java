/*
 * Attaches a carousel adapter over the given view items to the trip header pager found in the view
 * group.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.ui.WrappingContentViewPager;
import com.google.common.base.Preconditions;

import java.util.List;

public final class TripPagerBinder implements ViewInitializer {
  @Override
  public final void initialize(Activity activity, ViewGroup viewGroup, List viewItems) {
    // A missing pager throws NullPointerException here instead of failing later at setAdapter.
    WrappingContentViewPager viewPager = Preconditions.checkNotNull(
        (WrappingContentViewPager) viewGroup.findViewById(R.id.trip_header_carousel));
    viewPager.setAdapter(new CarouselPagerAdapter(activity, viewItems));
  }
}
