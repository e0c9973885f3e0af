/*
 * Shows one pager page of tips for a destination subcategory. The pager adapter either calls
 * loadSubcategory directly or leaves pending fields that onResume consumes. That call starts a
 * restaurant search whose render callback fills contentLayout. Scroll changes go to the host
 * activity's header animator and page progress, and the child index of an accordion whose
 * hasBothViews() is true is saved so the render can toggle it again after recreation.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import javax.inject.Provider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.android.apps.travel.onthego.libs.ui.ObservableScrollView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fragment representing a view pager page for a destination and subcategory.
 */
public class SubcategoryFragment extends BaseFragment implements ScrollListener, AccordionListener {
  public Provider restaurantSearchTaskProvider;
  public ImageLoader tripRepository;
  public ItineraryLinks sessionStore;
  public Provider accountProvider;
  public String account;
  public String tripId, pendingTripId;
  public Destination destinationMetadata, pendingDestination;
  public SearchGroup pendingSubcategory;
  public Boolean pendingHasMultiple;
  public LayoutInflater inflater;
  public LinearLayout contentLayout;
  public ObservableScrollView scrollView;
  public View progressView;
  public boolean dataLoaded;
  /**
   * Child index in contentLayout of the accordion to toggle after rendering; -1 means none.
   */
  public int expandedAccordion = -1;
  public boolean userVisible;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.sub_category_page, container, false);

    scrollView = (ObservableScrollView) rootView.findViewById(R.id.scroll_view);
    scrollView.scrollListener = this;
    contentLayout = (LinearLayout) rootView.findViewById(R.id.main_content);

    progressView = rootView.findViewById(R.id.progress_view);

    if (savedInstanceState != null) {
      this.expandedAccordion = savedInstanceState.getInt(KEY_EXPANDED_ACCORDION, -1);
    }

    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    inflater = LayoutInflater.from(getActivity());

    // Throws if the provider yields null, so no search runs without an account; this must happen
    // before loadSubcategory builds its search params.
    account = Preconditions.checkNotNull((String) accountProvider.get());
  }

  @Override
  public void onResume() {
    super.onResume();

    if (pendingSubcategory != null) {
      loadSubcategory(pendingTripId, pendingDestination, pendingSubcategory, pendingHasMultiple);
    }
  }

  final void loadSubcategory(String tripId, Destination destinationMetadata, SearchGroup subcategory,
                       Boolean hasMultiple) {
    this.tripId = tripId;
    this.destinationMetadata = destinationMetadata;

    // Clear any pending loads.
    pendingTripId = null;
    pendingDestination = null;
    pendingSubcategory = null;
    pendingHasMultiple = null;

    // Grab the first restaurants of every restaurants item in this subcategory.
    List restaurantIds = new ArrayList<>();
    for (SearchItem item : (List<SearchItem>) subcategory.items()) {
      if (item.type() == TipsCategory.RESTAURANTS) {
        // At most two per item, matching the two restaurant slots of a card: an item with 5
        // restaurants adds its restaurants 0 and 1, and an item with 1 adds only restaurant 0.
        for (int i = 0; i < Math.min(item.restaurantCount(), 2); i++) {
          restaurantIds.add(item.getRestaurant(i));
        }
      }
    }

    // The task is tied to this fragment, and its callback renders the page once details arrive; it
    // runs with a single params object built from the account, trip, destination feature id and
    // the collected ids.
    LifecycleAsyncTask task =
        ((RestaurantSearchTask) restaurantSearchTaskProvider.get()).attachFragment(this);
    task.callback = new SubcategoryRenderCallback(this, subcategory, hasMultiple);
    task.setTitleResId(R.string.pref_destination_tips_title).execute(
        new RestaurantSearchParams[] {
            new RestaurantSearchParams(account, tripId, destinationMetadata.featureId, restaurantIds)});
  }

  /**
   * Creates a new separator view.
   */
  final View newSeparatorView() {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    return inflater.inflate(R.layout.trip_card_separator, contentLayout, false);
  }

  @Override
  public final void collapseOthers(TravelerToggleView except) {
    // Toggles every other accordion child whose hasBothViews() is true and leaves except alone;
    // separators and other cards are skipped.
    for (int i = 0; i < contentLayout.getChildCount(); i++) {
      View child = contentLayout.getChildAt(i);
      if (child != except && child instanceof TravelerToggleView) {
        TravelerToggleView toggleView = (TravelerToggleView) child;
        if (toggleView.hasBothViews()) {
          toggleView.toggle();
        }
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;

    // Hints can arrive before the view exists, so reporting waits for a resumed page; the render
    // callback reports again once content is shown.
    if (isVisibleToUser && isResumed()) {
      reportScrollPosition();
    }
  }

  final void reportScrollPosition() {
    // Check if ScrollView has been laid out, and if not, wait for it.
    if (!ViewCompat.isLaidOut(scrollView)) {
      // Before layout the scroll offset means nothing, so the report is handed to a layout-change
      // listener and nothing is sent now.
      scrollView.addOnLayoutChangeListener(new ScrollReportListener(this));
      return;
    }

    TntActivity act = (TntActivity) getActivity();
    act.setPageProgress(scrollView.getScrollY());
  }

  @Override
  public final void onScrollChanged(int index) {
    TntActivity mainActivity = ((TntActivity) getActivity());
    mainActivity.headerAnimator.onPositionChanged(index);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The saved index counts every child, including intro text and separators, which matches the
    // order in which the render callback rebuilds them; only the first qualifying accordion is
    // saved.
    for (int i = 0; i < contentLayout.getChildCount(); i++) {
      View view = contentLayout.getChildAt(i);
      if (view instanceof TravelerToggleView && ((TravelerToggleView) view).hasBothViews()) {
        outState.putInt(KEY_EXPANDED_ACCORDION, i);
        break;
      }
    }
  }

  private static final String KEY_EXPANDED_ACCORDION = "EXPANDED_ACCORDION";
}
