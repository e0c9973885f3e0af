/*
 * Feeds a view pager with one TripHomeFragment per destination in the trip metadata.
 * instantiateItem copies that position's destination, destination mid, trip id and tips and tricks
 * into the fragment the first time it sees it. It calls initUI at once only if the fragment is
 * already resumed. The position indexes both getDestinations() and trip.destinationVisit, so the
 * two must be in the same order.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.libraries.stitch.util.Preconditions;

/**
 * Adapter to bind destination home screens to destination specific views.
 */
public final class TripDestinationsAdapter extends FragmentStatePagerAdapter {
  private final TripMetadata tripMetadata;
  /**
   * Tracks the live fragment for each position; its length is fixed by the number of destinations
   * at construction.
   */
  private final Fragment[] fragments;

  public TripDestinationsAdapter(FragmentManager fm, TripMetadata tripMetadata) {
    super(fm);
    this.tripMetadata = Preconditions.checkNotNull(tripMetadata);
    fragments = new Fragment[tripMetadata.getDestinations().size()];
  }

  @Override
  public Fragment getItem(int position) {
    return new TripHomeFragment();
  }

  @Override
  public int getCount() {
    return tripMetadata.getDestinations().size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    TripHomeFragment fragment = (TripHomeFragment) super.instantiateItem(container, position);
    // Initialize the fragment's destination state if it has not been set yet.
    if (!fragment.isDestinationSet()) {
      fragment.tripMetadata = tripMetadata;
      fragment.destination = (Destination) tripMetadata.getDestinations().get(position);
      fragment.destinationMid =
          tripMetadata.trip.destinationVisit[position].destination.freebaseMid;
      fragment.tripId = tripMetadata.trip.id;
      fragment.tnt = tripMetadata.trip.destinationVisit[position].tipsAndTricks;
      // A fragment that is not yet resumed only receives the fields here and is not asked to build
      // its UI.
      if (fragment.isResumed()) {
        fragment.initUI();
      }
    }
    fragments[position] = fragment;
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    // Clears the slot once the pager releases this page.
    fragments[position] = null;
  }
}
