/*
 * Shows a trip's itinerary as a list of days under a hero image header that animates as the list
 * scrolls. The injected ItineraryPresenter does the loading: this fragment sets itself as the
 * presenter's view and calls start with the trip id. The presenter then calls back showItinerary,
 * hideItinerary, showError or finish. The layout has three exclusive states, loading, day list and
 * no-events message, and it starts in loading. The view reference is cleared in onDestroy.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.presenter.ItineraryPresenter;
import com.google.android.apps.travel.onthego.views.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.views.ObservableRecyclerView;
import com.google.android.apps.travel.onthego.views.ObservableScrollView;
import com.google.android.apps.travel.onthego.views.TabsHeaderScrollingController;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment for showing the trip itinerary. It displays all associated
 * {@link ItineraryEvent}s.
 */
public final class ItineraryFragment extends Fragment implements ItineraryPresenter.ItineraryView {

  /**
   * Hidden until showItinerary supplies the days. Its scroll position drives the header animation.
   */
  private ObservableRecyclerView itineraryRecyclerView;
  private View loadingLayout;
  private View noEventsLayout;

  @Inject ImageUtils imageUtils;

  /**
   * Scrolling controller for the header's title and icon, adds the overlay when the header is on
   * top of the content, sets the color of the view if header is active or inactive.
   */
  TabsHeaderScrollingController scrollingController;

  /**
   * Its view field is set to this fragment in onActivityCreated and reset to null in onDestroy.
   */
  @Inject ItineraryPresenter presenter;

  private View rootView;
  private String tripId;

  public ItineraryFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    rootView =  inflater.inflate(R.layout.itinerary_fragment, container, false);

    loadingLayout = rootView.findViewById(R.id.loading_layout);
    // Loading is visible from inflation until the presenter reports a result.
    loadingLayout.setVisibility(View.VISIBLE);

    return rootView;
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);

    itineraryRecyclerView =
        (ObservableRecyclerView) rootView.findViewById(R.id.itinerary_day_recycler_view);
    FixedAspectRatioFrameLayout imageHolder =
        (FixedAspectRatioFrameLayout) rootView.findViewById(R.id.itinerary_event_image_holder);
    // The holder takes the hero aspect ratio from ImageUtils, so the header height matches the
    // padding added below.
    imageHolder.setAspectRatio(imageUtils.getHeroImageAspectRatio());
    ImageView heroImage = (ImageView) imageHolder.findViewById(R.id.itinerary_hero_image);
    imageUtils.renderResourceImage(R.drawable.ic_itinerary_hero, heroImage);

    noEventsLayout = rootView.findViewById(R.id.no_itinerary_events_layout);

    // By default, show the loading view.
    itineraryRecyclerView.setVisibility(View.GONE);
    // Hidden alongside the list, so only the loading view shows at first.
    noEventsLayout.setVisibility(View.GONE);

    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    itineraryRecyclerView.setLayoutManager(layoutManager);

    // Setup the scrolling controller to animate the vertically scrolled header.
    scrollingController = new TabsHeaderScrollingController(getActivity(), imageHolder,
        heroImage, false, imageUtils);

    // Add the padding, so that the content shows below the header.
    int headerHeight = imageUtils.getHeaderHeight();
    // Top padding equal to the header height places the first day below the header instead of
    // under it.
    itineraryRecyclerView.setPadding(0, headerHeight, 0, 0);

    // Setup the scroll listener, so that the header animates on scroll.
    itineraryRecyclerView.setScrollCallback(new ObservableScrollView.OnScrollListener() {
      @Override
      public void onScrollChanged(int y) {
        // Each scroll offset is forwarded so the controller can move and recolor the header.
        scrollingController.onScrolled(y);
      }
    });

    int noEventsHeight =  headerHeight;
    // Gets the same top padding so the no-events message also sits below the header.
    noEventsLayout.setPadding(0, noEventsHeight, 0, 0);

    // Retrieve the arguments.
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    // Saved state wins over the arguments, and both bundles use the "trip_id" key.
    tripId = args.getString("trip_id");

    // The view is assigned before start, so any callback made during start already has a view.
    presenter.view = this;
    presenter.start(tripId);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses the header controller along with the fragment.
    scrollingController.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the key that onActivityCreated reads from saved state.
    outState.putString("trip_id", tripId);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the presenter's reference to this fragment once it is destroyed.
    presenter.view = null;
  }

  @Override
  public void finish() {
    getActivity().finish();
  }

  @Override
  public void showItinerary(List<ItineraryDay> itineraryDays) {
    // Reveal the itinerary, and hide the loading view.
    itineraryRecyclerView.setVisibility(View.VISIBLE);
    noEventsLayout.setVisibility(View.GONE);

    // Create the adapter using the itinerary day list.
    ItineraryDayAdapter itineraryAdapter = new ItineraryDayAdapter(itineraryDays);
    // A new adapter over the given days replaces any earlier list.
    itineraryRecyclerView.setAdapter(itineraryAdapter);
    // Loading is hidden only after the adapter is set.
    loadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    // Uses the application context because the activity finishes immediately after.
    Toast.makeText(getActivity().getApplicationContext(),
        getResources().getString(R.string.itinerary_events_fetch_error), Toast.LENGTH_LONG).show();
    getActivity().finish();
  }

  @Override
  public void hideItinerary() {
    // Used when there is nothing to show: only the no-events message stays visible.
    noEventsLayout.setVisibility(View.VISIBLE);
    itineraryRecyclerView.setVisibility(View.GONE);
    loadingLayout.setVisibility(View.GONE);
  }
}
