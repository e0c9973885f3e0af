/*
 * Feeds a view pager with one TntSubcategoryFragment per subcategory. getItem only creates empty
 * fragments, and instantiateItem gives each fragment its subcategory, trip id and destination. If
 * the fragment is already resumed, instantiateItem starts its fetch at once. Otherwise it stores
 * the values in the fragment's pending fields for onResume to use. restoreState either restores
 * the pager's saved pages or, when refresh is set, throws away every existing subcategory fragment
 * so new ones are built.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto;

import java.util.List;

/**
 * Adapter to bind subcategories to TntSubcategoryFragment.
 */
public final class TntSubcategoriesAdapter extends FragmentStatePagerAdapter {
  /**
   * Kept so restoreState can remove fragments directly through a transaction.
   */
  private final FragmentManager fm;
  private final List<TipsAndTricksProto.Subcategory> subcategories;
  /**
   * Holds the live fragment for each position: set in instantiateItem and cleared in destroyItem.
   */
  private final Fragment[] fragments;
  private final String tripId;
  private final DestinationId destinationId;
  private final String destinationMid;
  private final boolean refresh;

  public TntSubcategoriesAdapter(FragmentManager fm, String tripId, String destinationMid,
      DestinationId destinationId, List<TipsAndTricksProto.Subcategory> subcategories,
      boolean refresh) {
    super(fm);
    this.fm = fm;
    // The list must be non-null, and its size at this point fixes the length of the fragments
    // array.
    this.subcategories = Preconditions.checkNotNull(subcategories);
    fragments = new Fragment[subcategories.size()];
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.destinationMid = destinationMid;
    this.refresh = refresh;
  }

  @Override
  public Fragment getItem(int position) {
    // The fragment starts empty because super.instantiateItem may return an existing fragment
    // instead of calling this method, so the data is handed over in instantiateItem.
    return new TntSubcategoryFragment();
  }

  @Override
  public int getCount() {
    return subcategories.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    TntSubcategoryFragment fragment = (TntSubcategoryFragment)
        super.instantiateItem(container, position);

    // The guard stops a fragment that the pager reuses from starting a second fetch.
    if (!fragment.isSubcategorySet) {
      TipsAndTricksProto.Subcategory subcategory = subcategories.get(position);
      if (!fragment.isResumed()) {
        // The fetch is deferred until the fragment resumes.
        fragment.pendingSubcategory = subcategory;
        fragment.pendingTripId = tripId;
        fragment.pendingDestinationId = destinationId;
        fragment.pendingDestinationMid = destinationMid;
      } else {
        // A resumed fragment fetches right away and is marked as set.
        fragment.fetchTntSubcategoryDataIfNeeded(
            tripId, destinationMid, destinationId, subcategory);
        fragment.isSubcategorySet = true;
      }
    }
    fragments[position] = fragment;
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    fragments[position] = null;
  }

  // When refresh is set, the saved state is dropped and the existing subcategory fragments are
  // removed instead of being restored.
  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    if (refresh) {
      FragmentTransaction transaction = fm.beginTransaction();
      for (Fragment f : fm.getFragments()) {
        if (f instanceof TntSubcategoryFragment) {
          transaction.remove(f);
        }
      }
      transaction.commit();
      // Runs the removals now rather than on a later pass. Because super.restoreState is skipped,
      // the pager has no saved pages and builds every page through getItem.
      fm.executePendingTransactions();
    } else {
      super.restoreState(state, loader);
    }
  }
}
