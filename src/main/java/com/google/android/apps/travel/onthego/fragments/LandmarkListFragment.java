/*
 * Shows one mood's ranked landmarks for a trip destination in a RecyclerView under the parent's
 * header, and records which places the user looked at long enough. onActivityCreated validates the
 * arguments from newInstance and then builds the provider, adapter and list, using the rootView
 * that onCreateView set. Scrolling moves the parent's header and tracks the first visible place;
 * onPause adds the final visible places, logs the seen mids and clears them. Pull-to-refresh
 * starts a ranking task, and a matching RankingCompletedEvent, received only between onResume and
 * onPause, redraws the list and stops the spinner.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.Mood;
import com.google.android.apps.travel.onthego.libs.provider.MoodsProvider;
import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;
import com.google.android.apps.travel.onthego.libs.tasks.RankingCompletedEvent;
import com.google.android.apps.travel.onthego.libs.tasks.RefreshLandmarkListTask;
import com.google.android.apps.travel.onthego.libs.utils.DisplayUtil;
import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.android.apps.travel.onthego.views.PreCachedLinearLayoutManager;
import com.google.android.apps.travel.onthego.views.VerticalScrollListener;
import com.google.android.libraries.logging.ClientVe;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.common.logging.nano.ClientVisualElements;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * A fragment that shows a list of Landmarks.
 */
public final class LandmarkListFragment extends Fragment implements
    SwipeRefreshLayout.OnRefreshListener {
  private static final Integer MIN_VISIBILITY_FOR_LOGGING_MS = 500; // 0.5 sec

  @Inject Bus bus;

  @Inject DisplayUtil displayUtil;

  @Inject EventLogging eventLogger;

  @Inject ImageUtils imageUtils;

  @Inject MoodsProvider moodsProvider;

  @Inject ThingsToDoProvider thingsToDoProvider;

  private DestinationId destinationId;

  private LandmarksAdapter landmarksAdapter;

  /**
   * Built in onActivityCreated for this mood; the adapter and the seen-place tracking both read
   * snippets from it by list position.
   */
  ThingsToDoProvider.LandmarksProvider landmarksProvider;

  /**
   * The ranking time the list last reflected; onResume compares it with the provider's
   * lastRankingTime, and it is saved across recreation.
   */
  private long lastAdapterRefreshingTime;

  LinearLayoutManager layoutManager;

  private Mood mood;

  OrientationHelper orientationHelper;

  RecyclerView landmarksRecyclerView;

  private SwipeRefreshLayout refreshLayout;

  private String tripId;

  /**
   * checkNotNull rejects a null id before the fragment is created. The destination is stored in
   * string form and parsed back with DestinationId.fromString in onActivityCreated.
   */
  public static LandmarkListFragment newInstance(
      String moodId, String tripId, DestinationId destinationId, int tabPosition) {
    Bundle args = new Bundle();
    args.putString("mood_id", Preconditions.checkNotNull(moodId));
    args.putString("trip_id", Preconditions.checkNotNull(tripId));
    args.putInt("tab_position", tabPosition);
    args.putString("destination_id", Preconditions.checkNotNull(destinationId).toString());
    LandmarkListFragment instance = new LandmarkListFragment();
    instance.setArguments(args);
    return instance;
  }

  /**
   * The default scroll listener for a mood fragment.
   *
   * <p>Scrolls the header along with the fragment content while the first card is visible, and
   * records the places the user has seen.
   */
  private final class DefaultRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (layoutManager.findFirstVisibleItemPosition() == 0) {
        // Move the header along with the first card.
        ((VerticalScrollListener) getParentFragment()).onScrolled(
            getListTopAsHeaderScroll());
      }

      // Each time the first visible position changes, the place that was there before is recorded
      // if it stayed past the threshold. For example, position 2 shown at t=1000 and replaced at
      // t=1800 is recorded (800 > 500); replaced at t=1300, it is not.
      int pos = layoutManager.findFirstVisibleItemPosition();
      if (lastVisiblePlacePosition != pos) {
        long now = System.currentTimeMillis();
        // Record the previous place if it was visible long enough.
        if (lastVisiblePlacePosition >= 0 && lastPositionChangeTimestamp > -1
            && wasShownLongEnough(now)) {
          seenPlacesMids.add(landmarksProvider.getEntitySnippet(
              lastVisiblePlacePosition).mid);
        }
        lastPositionChangeTimestamp = now;
        lastVisiblePlacePosition = pos;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets this fragment add the feedback item to the options menu.
    setHasOptionsMenu(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);
    // The injection above must happen first, because the mood lookup below reads moodsProvider.
    String moodId = getArgumentMoodId();
    tripId = getArgumentTripId();
    String destinationIdAsString = getArguments().getString("destination_id");
    // A missing argument, or a mood id not found in moodsProvider.moods, finishes the activity and
    // returns before any list setup.
    if (!TextUtils.isEmpty(moodId) && !TextUtils.isEmpty(tripId)
        && !TextUtils.isEmpty(destinationIdAsString)) {
      String lookupMoodId = Preconditions.checkNotNull(getArgumentMoodId());
      Mood found = null;
      for (Mood candidate : moodsProvider.moods) {
        if (candidate.moodId.equals(lookupMoodId)) {
          found = candidate;
          break;
        }
      }
      mood = found;
      if (mood == null) {
        getActivity().finish();
        return;
      }
    } else {
      getActivity().finish();
      return;
    }
    this.destinationId = DestinationId.fromString(destinationIdAsString);
    // Must exist before setupLandmarkList, which hands it to the adapter.
    landmarksProvider =  thingsToDoProvider.new LandmarksProvider(mood.moodId);
    setupLandmarkList(savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.landmark_list_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      // Opens the missing-landmark feedback screen, passing the current trip, destination and mood
      // id as extras.
      case R.id.menu_list_feedback:
        Intent intent = new Intent(getActivity(), MissingLandmarkFeedbackActivity.class);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("destination_id", destinationId.toString());
        intent.putExtra("list_name", mood.moodId);
        startActivity(intent);
        result = true;
        break;

      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Subscribe
  public void onRankingCompleted(RankingCompletedEvent event) {
    // Events for other trips or destinations are ignored; a match redraws the list and stops any
    // refresh spinner.
    if (ObjectUtils.equal(tripId, event.tripId)
        && ObjectUtils.equal(destinationId, event.destinationId)) {
      refreshLandmarkData(true);
    }
  }

  private void setupLandmarkList(Bundle savedInstanceState) {
    landmarksAdapter = new LandmarksAdapter(landmarksProvider, tripId,
        destinationId, mood.moodId);

    // rootView was set in onCreateView, which runs before onActivityCreated.
    landmarksRecyclerView = (RecyclerView) rootView.findViewById(
        R.id.landmarks_recycler_view);

    layoutManager = new PreCachedLinearLayoutManager(
        getActivity(),
        OrientationHelper.VERTICAL,
        false /* reverseLayout */,
        displayUtil);

    orientationHelper = OrientationHelper
        .createOrientationHelper(layoutManager, OrientationHelper.VERTICAL);

    landmarksRecyclerView.setLayoutManager(layoutManager);

    // Top padding equal to the header height keeps the first card below the header;
    // getListTopAsHeaderScroll measures the scroll against this padding.
    landmarksRecyclerView.setPadding(0,
        imageUtils.getHeaderHeight(), 0, 0);

    // A recreated fragment keeps the ranking time it had already shown, so onResume still picks up
    // a newer ranking. A new fragment starts at the provider's current time.
    if (savedInstanceState != null) {
      lastAdapterRefreshingTime = savedInstanceState.getLong("LAST_ADAPTER_REFRESH_TIME");
    } else {
      lastAdapterRefreshingTime = thingsToDoProvider.lastRankingTime;
    }

    landmarksRecyclerView.setAdapter(landmarksAdapter);

    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
    refreshLayout.setProgressViewOffset(true, 0, imageUtils.getHeaderHeight());
    refreshLayout.setOnRefreshListener(this);
    // The enclosing ThingsToDoFragment supplies the trip and destination ids that onRefresh uses.
    thingsToDoFragment = (ThingsToDoFragment) getActivity().getSupportFragmentManager().
        findFragmentById(R.id.fragment_container);
  }

  /**
   * Updates landmark icons and scores based on latest data from ranker.
   * @param updateAdapter true if we should update the adapter
   */
  private void refreshLandmarkData(boolean updateAdapter) {
    // Records the ranking time now shown, so onResume does not refresh again for the same ranking.
    lastAdapterRefreshingTime = thingsToDoProvider.lastRankingTime;
    if (updateAdapter) {
      landmarksAdapter.notifyDataSetChanged();
    }

    // Detach refreshing icon.
    refreshLayout.setRefreshing(false);
  }

  private String getArgumentMoodId() {
    return getArguments().getString("mood_id");
  }

  /**
   * @return The trip id specified in the meta data of the fragment.
   */
  private String getArgumentTripId() {
    return getArguments().getString("trip_id");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.landmark_list_fragment,
        container, false /* attachToRoot */);
    return rootView;
  }

  View rootView;

  /** An index of the currently visible landmark. */
  int lastVisiblePlacePosition = -1;
  /** Timestamp when the user switched a place. */
  long lastPositionChangeTimestamp = -1L;
  /** List of currently seen places. */
  Set<String> seenPlacesMids = new LinkedHashSet<>();

  private boolean hasFragmentEverBeenShown = false;
  private ThingsToDoFragment thingsToDoFragment;

  @Override
  public void onPause() {
    // Nothing is added unless the tab has been visible at some point and the current place has
    // been on screen past the threshold.
    if (hasFragmentEverBeenShown && wasShownLongEnough(System.currentTimeMillis())) {

      // Record the first and the last visible places.
      int idx = layoutManager.findFirstVisibleItemPosition();
      if (idx >= 0) {
        seenPlacesMids.add(landmarksProvider.getEntitySnippet(idx).mid);
      }

      // Go and find the last completely visible item
      View child = layoutManager.findViewByPosition(
          layoutManager.findLastCompletelyVisibleItemPosition());
      // A missing view maps to -1, so no place is added for it.
      idx = child != null ? layoutManager.getPosition(child) : -1;
      if (idx >= 0) {
        seenPlacesMids.add(landmarksProvider.getEntitySnippet(idx).mid);
      }
    }

    super.onPause();
    // Pairs with the register call in onResume, so ranking events are handled only while the
    // fragment is resumed.
    bus.unregister(this);
    // The LinkedHashSet has already dropped repeats, so each place is logged once, in the order it
    // was first seen. Clearing the set makes the next pause start fresh.
    if (seenPlacesMids.size() > 0) {
      ArrayList<String> mids = new ArrayList<>(seenPlacesMids);
      ClientVisualElements.ClientVisualElementsProto veProto =
          ClientVe.getClientVeProtoForGrafting(3, landmarksRecyclerView, landmarksRecyclerView);
      // Without a visual element proto no event is logged, but the mids are still cleared.
      if (veProto != null && veProto.visualElements != null) {
        eventLogger.logEvent(eventLogger.makeLogEvent(getArgumentTripId(), null, null, 0),
            EventLogging.augmentLandmarkList(veProto, getArgumentMoodId(), mids));
      }
      seenPlacesMids.clear();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Covers resuming while this is already the visible tab; setUserVisibleHint covers becoming
    // visible while already resumed.
    if (getUserVisibleHint()) {
      onIsMoodTabVisible();
    }
    bus.register(this);
    // The list is always redrawn here, so refreshLandmarkData gets false and only updates the time
    // and the spinner. It runs only for a newer ranking: a shown time of 1000 and a provider time
    // of 1500 trigger it, and equal times do not.
    landmarksAdapter.notifyDataSetChanged();
    if (thingsToDoProvider.lastRankingTime > lastAdapterRefreshingTime) {
      refreshLandmarkData(false);
    }
  }

  /**
   * Called when a suggestion mood tab has just become visible.
   */
  private void onIsMoodTabVisible() {
    // onPause records places only once this flag is set.
    hasFragmentEverBeenShown = true;
    // Register a listener on the recycler view.
    landmarksRecyclerView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          // Runs after the next layout pass, when visible positions are valid; the scroll listener
          // is attached and the header placed only at that point.
          @Override
          public void onGlobalLayout() {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            landmarksRecyclerView.setOnScrollListener(scrollListener);
            // Past position 1 the header slides out; nearer the top it is aligned with the first
            // card using the current list offset.
            if (layoutManager.findFirstVisibleItemPosition() > 1) {
              // Hide header if we're not on the top of the fragment.
              ((VerticalScrollListener) getParentFragment()).slideHeaderOut();
            } else {
              ((VerticalScrollListener) getParentFragment())
                  .slideHeaderToFirstCardTop(getListTopAsHeaderScroll());
            }
          }
        });
    // Track which tab the user is on to know what mood is user interacting with.
    List<Mood> moods = new ArrayList<>();
    moods.add(mood);
    // The a_z mood logs the impression with its mood id only; every other mood also logs its
    // ranked mids, with group id 0.
    if ("a_z".equals(mood.moodId)) {
      eventLogger.logImpressionEventWithMood(landmarksRecyclerView, tripId, mood.moodId);
    } else {
      eventLogger.logImpressionEventWithMetadata(landmarksRecyclerView, tripId, 0 /*groupId*/,
          moods, thingsToDoProvider.getRankedMids(mood.moodId));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in setupLandmarkList when the fragment is recreated.
    outState.putLong("LAST_ADAPTER_REFRESH_TIME", lastAdapterRefreshingTime);
  }


  /**
   * Scroll listener which scrolls the header when recycler view scrolls and records the places
   * the user has seen.
   */
  final RecyclerView.OnScrollListener scrollListener = new DefaultRecyclerViewScrollListener();

  @Override
  public void onRefresh() {
    // The spinner is cleared in refreshLandmarkData, on a matching RankingCompletedEvent or on a
    // resume that finds a newer ranking.
    refreshLayout.setRefreshing(true);
    RefreshLandmarkListTask.Params params = new RefreshLandmarkListTask.Params(
        thingsToDoFragment.getSelectedTripId(),
        DestinationId.fromString(thingsToDoFragment.destinationId));
    thingsToDoFragment.refreshLandmarkListTaskProvider.get()
        .execute(new RefreshLandmarkListTask.Params[]{params});
  }

  /** Whether the current place has been visible longer than the logging threshold. */
  boolean wasShownLongEnough(long now) {
    // Strictly greater: exactly 500 ms after the last position change is not enough, and 501 ms
    // is.
    return (now - lastPositionChangeTimestamp) > MIN_VISIBILITY_FOR_LOGGING_MS;
  }

  /**
   * Returns how far the list has scrolled past its top padding, in pixels, from the first child's
   * decorated start, or 0 with no child. With 300 px padding, a child starting at 300 gives 0 and
   * one at 180 gives 120.
   */
  private int getListTopAsHeaderScroll() {
    View topChild = layoutManager.getChildAt(0);
    if (topChild == null) {
      return 0;
    }
    int childStart = orientationHelper.getDecoratedStart(topChild);
    return - (childStart - orientationHelper.getStartAfterPadding());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Acts only when already resumed; otherwise onResume makes the same call.
    if (isVisibleToUser && isResumed()) {
      onIsMoodTabVisible();
    }
  }
}
