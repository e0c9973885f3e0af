/*
 * Supplies the three intro slideshow pages, choosing full or low layouts once from the device's
 * memory class. Each instantiated page is inflated, added to the container and wrapped in a
 * parallax controller appended to the public list, and its headline and subhead get balanced line
 * breaking where the platform supports it. Pages are identified by their own root view.
 */
package com.google.android.apps.travel.onthego.views;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;

import java.util.ArrayList;
import java.util.List;

/** Contains three welcome pages of view pager for intro slideshow in onboarding flow */
public final class WelcomeViewPagerAdapter extends PagerAdapter {
  private static final int[] PAGE_LAYOUT_IDS =
      { R.layout.welcome_page1, R.layout.welcome_page2, R.layout.welcome_page3 };
  private static final int[] PAGE_LAYOUT_IDS_LOW =
      { R.layout.welcome_page1_low, R.layout.welcome_page2_low, R.layout.welcome_page3_low };

  private final LayoutInflater inflater;
  public final List<WelcomePageParallaxController> parallaxControllers;
  public final int[] pageLayoutIds;

  public WelcomeViewPagerAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.parallaxControllers = new ArrayList<>();
    // `"activity"` is the activity-manager service; a per-app memory class of at least 192 MB
    // selects the full layouts, and anything lower selects the `_low` variants.
    this.pageLayoutIds = (((ActivityManager) context.getSystemService("activity")).getMemoryClass()
        >= 192
            ? PAGE_LAYOUT_IDS : PAGE_LAYOUT_IDS_LOW);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    int layoutId = 0;
    if (position < pageLayoutIds.length) {
      layoutId = pageLayoutIds[position];
    }
    View view = inflater.inflate(layoutId, container, false);
    // Controllers are appended in the order the pager instantiates pages, and `destroyItem` does
    // not remove them.
    parallaxControllers.add(new WelcomePageParallaxController((ViewGroup) view));
    container.addView(view);
    // The value 2 is the balanced break strategy; TextViewCompat applies it only on API 23 and
    // above.
    TextViewCompat.setBreakStrategy((TextView) view.findViewById(R.id.welcome_headline), 2);
    TextViewCompat.setBreakStrategy((TextView) view.findViewById(R.id.welcome_subhead), 2);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return pageLayoutIds.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // `instantiateItem` returns the page view itself as its key, so identity comparison is enough.
    return view == object;
  }
}
