/*
 * Shows one tips-and-tricks subcategory as a scrolling list of views built from its items. The
 * adapter either calls fetchTntSubcategoryDataIfNeeded directly or leaves its arguments in the
 * pending fields until onResume. The fetch gathers up to two restaurant locations per
 * restaurant-group item and runs a FetchRestaurantsTask. The task's callback inflates the
 * description, accordions, description cards and restaurant cards into itemsContainer, then swaps
 * the loading layout for the scroll view. Scroll changes and the visible page's scroll position go
 * to the host TntActivity, which must also be a DaggerActivity for injection.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.RestaurantsListActivity;
import com.google.android.apps.travel.onthego.activities.TntActivity;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Entity;
import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.tasks.FetchRestaurantsTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.presenter.RestaurantOverviewPresenter;
import com.google.android.apps.travel.onthego.views.ObservableScrollView;
import unnamed.AccordionListener;
import unnamed.LinkTextFormatter;
import unnamed.TravelerToggleView;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CommonProtos;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Fragment used within TntSubcategoriesAdapter.
 */
public final class TntSubcategoryFragment extends Fragment
    implements ObservableScrollView.OnScrollListener, AccordionListener {

  /**
   * Holds the fragment only weakly, so a running task does not keep a destroyed fragment alive;
   * the subcategory captured at fetch time drives which views are built.
   */
  private static final class SubcategoryDataFetchingCallback
      implements Callback {
    private final WeakReference<TntSubcategoryFragment> tntSubcategoryFragmentWeakReference;
    private final TipsAndTricksProto.Subcategory subcategory;

    @Override
    public void onResponse(Object response) {
      // The response is read as a map from restaurant cid to Entity, and restaurant groups below
      // only look entries up by cid.
      final Map<String, Entity> entityMap = (LinkedHashMap<String, Entity>) response;
      TntSubcategoryFragment fragment = tntSubcategoryFragmentWeakReference.get();
      // Nothing is drawn if the fragment was collected, no map arrived, or the fragment is
      // detached, since the steps below need its activity and views.
      if (fragment == null || entityMap == null || !fragment.isAdded()) {
        return;
      }

      final TipsAndTricksProto.Subcategory subcategory = this.subcategory;

      // Subcategory description
      if (!TextUtils.isEmpty(subcategory.description)) {
        TextView tv = (TextView) fragment.inflater.inflate(
            R.layout.tnt_subcategory_description_layout, fragment.itemsContainer, false);
        tv.setText(LinkTextFormatter.format(((TntActivity) fragment.getActivity()).linkColor, subcategory.description));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        fragment.itemsContainer.addView(tv);
        // A spacer follows the description only when items come after it.
        if (subcategory.item.length > 0) {
          fragment.itemsContainer.addView(fragment.getSpacer());
        }
      }

      for (final TipsAndTricksProto.Item item : subcategory.item) {
        switch (item.type) {
          case 1: // accordion item
            TravelerToggleView accordion = new TravelerToggleView(fragment.getActivity());
            Preconditions.checkState(item.type == 1);
            // firstView is the collapsed form with only title and subtitle; secondView is the
            // expanded form that also shows the link-formatted content.
            accordion.firstView.findViewById(R.id.content).setVisibility(View.GONE);
            ((TextView) accordion.firstView.findViewById(R.id.title)).setText(item.title);
            ((TextView) accordion.secondView.findViewById(R.id.title)).setText(item.title);
            if (!TextUtils.isEmpty(item.subTitle)) {
              ((TextView) accordion.firstView.findViewById(R.id.sub_title)).setText(item.subTitle);
              ((TextView) accordion.secondView.findViewById(R.id.sub_title)).setText(item.subTitle);
            } else {
              accordion.firstView.findViewById(R.id.sub_title).setVisibility(View.GONE);
              accordion.secondView.findViewById(R.id.sub_title).setVisibility(View.GONE);
            }
            ((TextView) accordion.secondView.findViewById(R.id.content))
                .setText(LinkTextFormatter.format(((TntActivity) accordion.getContext()).linkColor, item.content));
            ((TextView) accordion.secondView.findViewById(R.id.content))
                .setMovementMethod(LinkMovementMethod.getInstance());
            // Registering the fragment lets an accordion that opens call collapseOthers.
            accordion.toggleListener2 = fragment;
            fragment.itemsContainer.addView(accordion, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            fragment.itemsContainer.addView(fragment.getSpacer());
            break;
          case 2: // description card
            LinearLayout descriptionCard = (LinearLayout)
                LayoutInflater.from(fragment.getActivity()).inflate(
                    R.layout.tnt_item_description_card, fragment.itemsContainer, false);
            // Title and content are hidden separately when they are empty, so a card can show only
            // one of them.
            if (!TextUtils.isEmpty(item.title)) {
              ((TextView) descriptionCard.findViewById(R.id.title)).setText(item.title);
            } else {
              descriptionCard.findViewById(R.id.title).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.content)) {
              ((TextView) descriptionCard.findViewById(R.id.content))
                  .setText(LinkTextFormatter.format(((TntActivity) fragment.getActivity()).linkColor, item.content));
              ((TextView) descriptionCard.findViewById(R.id.content))
                  .setMovementMethod(LinkMovementMethod.getInstance());
            } else {
              descriptionCard.findViewById(R.id.content).setVisibility(View.GONE);
            }
            fragment.itemsContainer.addView(descriptionCard);
            fragment.itemsContainer.addView(fragment.getSpacer());
            break;
          case 3: // restaurant group
            if (item.restaurantLocations != null) {
              List<Entity.EntitySnippet> restaurantEntities = new ArrayList<>();
              // Each location's feature id is turned into a cid, and only restaurants present in
              // the fetched map are kept, in the order of restaurantLocations.
              for(int i = 0; i < item.restaurantLocations.length; ++i) {
                Location.FeatureId location =
                    Location.FeatureId.from(item.restaurantLocations[i].featureId);
                String cid = location.toCid();
                if(entityMap.containsKey(cid)) {
                  restaurantEntities.add(entityMap.get(cid).snippet);
                }
              }

              // A group whose restaurants all failed to resolve adds no card at all.
              if (!restaurantEntities.isEmpty()) {
                LinearLayout parent = fragment.itemsContainer;
                View merged = (CardView) fragment.inflater.inflate(
                    R.layout.restaurant_group_layout, parent, false);
                ((TextView) merged.findViewById(R.id.restaurant_group_title)).setText(item.title);
                if (restaurantEntities.size() > 0) {
                  FrameLayout container = (FrameLayout) merged.findViewById(R.id.first_restaurant);
                  RestaurantOverviewPresenter presenter = new RestaurantOverviewPresenter(container,
                      fragment.tripId, fragment.destinationId, fragment.mapUtils);
                  presenter.present(restaurantEntities.get(0));
                  container.addView(presenter.rootView);
                }
                if (restaurantEntities.size() > 1) {
                  FrameLayout container = (FrameLayout) merged.findViewById(R.id.second_restaurant);
                  RestaurantOverviewPresenter presenter = new RestaurantOverviewPresenter(container,
                      fragment.tripId, fragment.destinationId, fragment.mapUtils);
                  presenter.present(restaurantEntities.get(1));
                  container.addView(presenter.rootView);
                }

                View groupHeader = merged.findViewById(R.id.restaurant_group_header);
                // The header opens the full list only when the group has more than the two
                // restaurants shown. For example, 5 locations shows two restaurants and a
                // clickable header, while 2 locations hides the "more" label.
                if (item.restaurantLocations != null && item.restaurantLocations.length > 2) {
                  groupHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      Intent intent = new Intent(fragment.getActivity(),
                          RestaurantsListActivity.class);
                      intent.putExtra("trip_id", Preconditions.checkNotNull(fragment.tripId));
                      intent.putExtra("destination_mid",
                          Preconditions.checkNotNull(fragment.destinationMid));
                      intent.putExtra("destination_id",
                          Preconditions.checkNotNull(fragment.destinationId.toString()));
                      intent.putExtra("restaurant_group_id", Preconditions.checkNotNull(item.id));
                      fragment.startActivity(intent);
                    }
                  });
                } else {
                  ((TextView) merged.findViewById(R.id.more)).setVisibility(View.GONE);
                }
                parent.addView(merged);
              }
            }
            break;
          default:
            break;
        }
      }

      // The content becomes visible only once every item view has been added.
      fragment.scrollView.setVisibility(View.VISIBLE);
      fragment.loadingLayout.setVisibility(View.GONE);
      // Only the page the user is looking at syncs the header here; a page that becomes visible
      // later does it in setUserVisibleHint.
      if (fragment.getUserVisibleHint()) {
        fragment.scheduleInitialHeaderSliding();
      }
      return;
    }

    public SubcategoryDataFetchingCallback(TntSubcategoryFragment fragment,
        TipsAndTricksProto.Subcategory subcategory) {
      this.tntSubcategoryFragmentWeakReference = new WeakReference<>(fragment);
      this.subcategory = subcategory;
    }

    @Override
    public void onError(Exception e) {
      // The failure is logged and the loading layout stays as it is.
      L.e("Error while fetching TNT data", e);
      TntSubcategoryFragment tntSubcategoryFragment = tntSubcategoryFragmentWeakReference.get();
      if (tntSubcategoryFragment == null || !tntSubcategoryFragment.isAdded()) {
        return;
      }
      tntSubcategoryFragment.getActivity().getResources()
          .getString(R.string.tnt_fetch_error);
    }
  }

  @Inject MapUtils mapUtils;

  @Inject ImageUtils imageUtils;

  /**
   * A new task comes from the provider for each fetch.
   */
  @Inject Provider<FetchRestaurantsTask> fetchRestaurantsTaskProvider;

  /**
   * These views are set in onCreateView and filled by the fetch callback.
   */
  LinearLayout itemsContainer;
  View loadingLayout;
  ObservableScrollView scrollView;
  /**
   * Set in onActivityCreated and used by the callback to inflate the description and restaurant
   * cards.
   */
  LayoutInflater inflater;

  /**
   * Set by the adapter after it starts a fetch directly, so later instantiateItem calls skip this
   * fragment.
   */
  boolean isSubcategorySet;

  /**
   * Filled by the adapter while the fragment is not resumed. onResume uses them, and
   * fetchTntSubcategoryDataIfNeeded clears them.
   */
  TipsAndTricksProto.Subcategory pendingSubcategory;
  String pendingTripId;
  String pendingDestinationMid;
  DestinationId pendingDestinationId;

  /**
   * Arguments of the latest fetch, used by the restaurant presenters and the "more" intent.
   */
  String tripId;
  DestinationId destinationId;
  String destinationMid;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(
        R.layout.tnt_subcategory_fragment_layout, container, /* attachToRoot = */ false);
    scrollView = (ObservableScrollView) root.findViewById(R.id.scrollable_container);
    scrollView.scrollListener = this;
    itemsContainer = (LinearLayout) root.findViewById(R.id.items_container);
    loadingLayout = root.findViewById(R.id.loading_layout);

    // The top padding leaves room for the header.
    scrollView.setPadding(0, imageUtils.getHeaderHeight(), 0, 0);
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    inflater = LayoutInflater.from(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // A non-null pending subcategory marks a fetch that the adapter deferred.
    if (pendingSubcategory != null) {
      fetchTntSubcategoryDataIfNeeded(
          pendingTripId, pendingDestinationMid, pendingDestinationId, pendingSubcategory);
    }
  }

  /**
   * Records the arguments and clears the pending fields, so a later onResume does not fetch again,
   * then starts one restaurant fetch for the whole subcategory.
   */
  void fetchTntSubcategoryDataIfNeeded(
      String tripId, String destinationMid, DestinationId destinationId,
      TipsAndTricksProto.Subcategory subcategory) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.destinationMid = destinationMid;
    pendingTripId = null;
    pendingDestinationId = null;
    pendingDestinationMid = null;
    pendingSubcategory = null;

    // Only the first two restaurants of each restaurant group are fetched.
    List<CommonProtos.Location> locations = new ArrayList<>();
    for(TipsAndTricksProto.Item item : subcategory.item) {
      if(item.type == 3) {
        // With 5 locations this adds indices 0 and 1; with 1 location it adds only index 0.
        for(int i = 0; i < Math.min(item.restaurantLocations.length, 2); ++i) {
          locations.add(item.restaurantLocations[i]);
        }
      }
    }

    FetchRestaurantsTask task = fetchRestaurantsTaskProvider.get();
    FetchRestaurantsTask.Param params = new FetchRestaurantsTask.Param(tripId, destinationId,
        locations);
    task.callback = new SubcategoryDataFetchingCallback(this, subcategory);
    task.execute(params);
  }

  /**
   * A new spacer is inflated on every call because a view can be attached to only one parent.
   */
  View getSpacer() {
    return LayoutInflater.from(getActivity())
        .inflate(R.layout.tnt_accordion_spacer, itemsContainer, false);
  }

  /**
   * Toggles every other accordion whose collapsed view is hidden, meaning it is expanded, so at
   * most one accordion stays open.
   */
  @Override
  public void collapseOthers(TravelerToggleView accordion) {
    for (int i = 0; i < itemsContainer.getChildCount(); ++i) {
      View child = itemsContainer.getChildAt(i);
      if (child != accordion
          && child instanceof TravelerToggleView
          && ((TravelerToggleView) child).firstView.getVisibility() == View.GONE) {
        ((TravelerToggleView) child).toggle();
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    // The isResumed check keeps this from running before the fragment is active; a page whose data
    // is still loading gets the call from the callback instead.
    if (visible && isResumed()) {
      scheduleInitialHeaderSliding();
    }
  }

  void scheduleInitialHeaderSliding() {
    // Before the first layout, scrollY is not meaningful yet, so the update waits for one layout
    // pass and then removes its listener so it runs only once. For example, a page scrolled to 120
    // reports setPageProgress(120).
    if (!ViewCompat.isLaidOut(scrollView)) {
      scrollView.addOnLayoutChangeListener(
          new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                View v,
                int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
              scrollView.removeOnLayoutChangeListener(this);
              ((TntActivity) getActivity()).setPageProgress(scrollView.getScrollY());
            }
          });
    } else {
      ((TntActivity) getActivity()).setPageProgress(scrollView.getScrollY());
    }
  }

  /**
   * Passes the scroll total to the activity's header animator so the header follows this page's
   * scrolling.
   */
  @Override
  public void onScrollChanged(int totalDy) {
    ((TntActivity) getActivity()).headerAnimator.onPositionChanged(totalDy);
  }
}
