/*
 * Pages one LandmarkListFragment per mood, passing the mood id, trip, destination and page
 * position. instantiateItem and destroyItem keep an array of the live fragment at each position.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Mood;

import java.util.List;

/**
 * The pager for swiping between moods.
 */
public final class MoodsPagesAdapter extends FragmentStatePagerAdapter {

  private final List<Mood> moods;
  private final Fragment[] fragments;
  private final String tripId;
  private final DestinationId destinationId;

  public MoodsPagesAdapter(FragmentManager fragmentManager, List<Mood> moods,
      String tripId, DestinationId destinationId) {
    super(fragmentManager);
    this.moods = moods;
    // Sized once from the mood list, with one slot per page. A slot is null until its page is
    // instantiated and is null again after the page is destroyed.
    this.fragments = new Fragment[moods.size()];
    this.tripId = tripId;
    this.destinationId = destinationId;
  }

  @Override
  public Fragment getItem(int position) {
    // Creates a new fragment on each call; the state pager restores saved state for pages it
    // recreates.
    return LandmarkListFragment.newInstance(
            moods.get(position).moodId, tripId, destinationId, position);
  }

  @Override
  public int getCount() {
    return moods.size();
  }

  /**
   * We override this method so we can keep a reference of fragments by positions.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Fragment f = (Fragment) super.instantiateItem(container, position);
    fragments[position] = f;
    return f;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    fragments[position] = null;
  }
}
