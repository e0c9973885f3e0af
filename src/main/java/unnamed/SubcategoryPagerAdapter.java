/*
 * Supplies one SubcategoryFragment per subcategory and hands each page its data when the pager
 * instantiates it. A page that is already resumed loads at once. Otherwise the data is parked in
 * the page's pending fields, and the page's own onResume loads it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A pager adapter that returns a fragment representing a view pager page for a destination
 * and subcategory.
 */
public final class SubcategoryPagerAdapter extends TypedFragmentPagerAdapter {
  public final List<SearchGroup> subcategories;
  public final String tripId;
  public final Destination destination;

  public SubcategoryPagerAdapter(FragmentManager fm, String tripId, Destination destination,
      List<SearchGroup> subcategories, boolean supportAnimations) {
    // The page count is fixed here from the list size.
    super(SubcategoryFragment.class, fm, supportAnimations, subcategories.size());
    this.subcategories = Preconditions.checkNotNull(subcategories);
    this.tripId = tripId;
    this.destination = destination;
  }

  @Override
  public final Fragment getItem(int position) {
    StringBuilder builder = new StringBuilder(45);
    builder.append("instantiate fragment for position ");
    builder.append(position);
    return new SubcategoryFragment();
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {

    SubcategoryFragment fragment =
        (SubcategoryFragment) super.instantiateItem(container, position);


    // A fragment already marked dataLoaded is reused as it is.
    if (!fragment.dataLoaded) {
      String tripId = this.tripId;
      Destination destination = this.destination;
      SearchGroup subcategory = subcategories.get(position);
      // True when the pager has more than one page, so 3 subcategories give true and 1 gives
      // false; the page uses it to pick the header height for its top padding.
      Boolean hasMultiple = subcategories.size() > 1;
      if (!fragment.isResumed()) {
        fragment.pendingSubcategory = subcategory;
        fragment.pendingTripId = tripId;
        fragment.pendingDestination = destination;
        fragment.pendingHasMultiple = hasMultiple;
      } else {
        fragment.loadSubcategory(tripId, destination, subcategory, hasMultiple);
        fragment.dataLoaded = true;
      }
    }

    // Recorded by position in the superclass's fragment array.
    fragments[position] = fragment;
    return fragment;
  }
}
