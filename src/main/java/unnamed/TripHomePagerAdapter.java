/*
 * Provides one DestinationHomeFragment page per destination of a trip and fills each page with
 * that destination's data the first time it appears. The page count comes from the destinations at
 * construction, and item ids come from destination feature ids. pages tracks the live fragment at
 * each position until that fragment is destroyed.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Objects;

/**
 * A pager adapter that returns a fragment representing a view pager page for a trip
 * destination.
 */
public final class TripHomePagerAdapter extends FragmentPagerAdapter {
  public final ItineraryEntry tripHome;
  public final Fragment[] pages;

  public TripHomePagerAdapter(FragmentManager fm, ItineraryEntry tripHome) {
    super(fm);
    this.tripHome = Preconditions.checkNotNull(tripHome);
    // Sized once from the destinations; the final array is never replaced, so its length stays
    // fixed.
    this.pages = new Fragment[TripDestination.fromTrip(tripHome.itinerary).size()];
  }

  @Override
  public final Fragment getItem(int position) {
    String.format(Locale.US, "Fragment at position %d requested, instantiating a new "
        + "TripHomeFragment ", position);
    return new DestinationHomeFragment();
  }

  @Override
  public final int getCount() {
    return pages.length;
  }

  /**
   * Keyed by destination, so after an edit a page is not handed the fragment of a destination
   * that left the trip or moved.
   */
  @Override
  public final long getItemId(int position) {
    // Objects.hashCode gives 0 for a null feature id.
    return Objects.hashCode(
        ((TripDestination) TripDestination.fromTrip(tripHome.itinerary).get(position)).info.featureId);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    // The superclass reuses a fragment already held by the FragmentManager for this item id and
    // calls getItem only when none exists, so the result may already hold its data.
    DestinationHomeFragment destinationFragment =
        (DestinationHomeFragment) super.instantiateItem(container, position);
    if (!destinationFragment.hasTripAndDestination()) {
      ItineraryEntry tripDetails = tripHome;
      destinationFragment.tripDetails = tripDetails;
      destinationFragment.destinationPosition = position;
      destinationFragment.destination =
          (TripDestination) TripDestination.fromTrip(tripDetails.itinerary).get(position);
      destinationFragment.destinationKey = destinationFragment.destination.info.subtitle;
      destinationFragment.tripId = tripDetails.itinerary.name;
      destinationFragment.tipsAndTricks = destinationFragment.destination.place;
      destinationFragment.isStartDestination = destinationFragment.destination.isStart;
      destinationFragment.isEndDestination = destinationFragment.destination.isEnd;
      // Active trips get the plain-title action set; other trips get the subtitle set.
      destinationFragment.pageListener =
          tripDetails.active ? PageActionSets.plainTitle : PageActionSets.subtitle;

      // A page that is already resumed builds its cards now; a page not yet resumed only gets its
      // fields set here.
      if (destinationFragment.isResumed()) {
        destinationFragment.buildCards();
      }
    }

    pages[position] = destinationFragment;
    return destinationFragment;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);

    pages[position] = null; // Get rid of any fragment refs.
  }
}
