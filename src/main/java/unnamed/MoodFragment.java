/*
 * Shows one mood's landmarks in a RecyclerView and logs which landmarks the user viewed. setMood
 * supplies the data; if the fragment is not yet resumed, the list build waits in pendingLoad until
 * onResume. A fetch starts when the fragment is both resumed and visible, whichever comes last,
 * and its LandmarkLoadCallback logs a view event. MoodScrollListener and onPause gather landmark
 * trip ids in pendingLandmarkIds, which are sent as one event on pause. Swipe-to-refresh hands
 * reloading to the ThingsToDoFragment found in the activity.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import javax.inject.Provider;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class MoodFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Minimum time in milliseconds that a position must stay first on screen before it counts as
   * viewed; see isRefreshDue.
   */
  public static final Integer REFRESH_INTERVAL_MS = 500;

  public RecyclerView recyclerView;
  public LinearLayoutManager layoutManager;
  /**
   * A value of -1 in this field and lastScrollTime means no position change has been seen since
   * the last setMood; MoodScrollListener updates both.
   */
  public int lastPosition = -1;
  public long lastScrollTime = -1;
  /**
   * The LinkedHashSet keeps ids unique and in insertion order, so a landmark seen twice before a
   * flush is logged once.
   */
  public Set pendingLandmarkIds = new LinkedHashSet();
  public PlaceCardAdapter adapter;
  public String moodName;
  public String tripId;
  public Destination trip;
  public ListRepository filter;
  public boolean pendingLoad;
  public MoodScrollListener scrollListener;
  public boolean visibleToUser;
  public View rootView;
  public SwipeRefreshLayout refreshLayout;
  public ThingsToDoFragment reloader;
  /**
   * setupLandmarkList compares dataVersion with lastRefreshTime to decide whether to jump to the
   * top; lastRefreshTime survives recreation through saved state.
   */
  public long dataVersion;
  public long lastRefreshTime;

  public Provider moodIdProvider;
  public EventLogger tripLogger;
  public ImageLoader imageLoader;
  public DisplaySize layoutFactory;
  public Provider taskFactory;

  public DataSource landmarkSource;
  public String ownerId;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setHasOptionsMenu(true);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // checkNotNull throws if the provider yields null; fetchLandmarks and setupLandmarkList both
    // pass ownerId on.
    this.ownerId = Preconditions.checkNotNull((String) this.moodIdProvider.get());
    if (bundle != null) {
      this.lastRefreshTime = bundle.getLong("LAST_ADAPTER_REFRESH_TIME");
    }
    // Runs after onCreateView, which set rootView and refreshLayout.
    this.recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.moodList);
    this.layoutManager =
        new HeaderLayoutManager(getActivity(), RecyclerView.VERTICAL, false, this.layoutFactory);
    this.recyclerView.setLayoutManager(this.layoutManager);
    // The scaled header height becomes the list's top padding and the spinner's offset, so the
    // first card and the spinner sit below the header.
    int i = this.imageLoader.getHeightFor(DimensionUtil.getHeaderHeight(getActivity(), true));
    ViewPaddingUtils.adjustPadding(this.recyclerView, 0, i, 0, 0);
    this.refreshLayout.setProgressViewOffset(true, 0, i);
    // The parent fragment must implement PageEventListener, or this cast throws.
    this.scrollListener = new MoodScrollListener(this, this.recyclerView, (PageEventListener) getParentFragment());
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
    this.rootView = layoutInflater.inflate(Layouts.moodFragment, container, false);
    this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(ViewIds.moodSwipeRefresh);
    this.refreshLayout.setOnRefreshListener(this);
    // The reloader is looked up by id in the activity's fragment manager; onRefresh dereferences
    // it.
    this.reloader = (ThingsToDoFragment) getActivity().getSupportFragmentManager().findFragmentById(ViewIds.thingsToDoFragment);
    return this.rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Finishes a setMood call that arrived before the fragment was resumed.
    if (this.pendingLoad) {
      this.pendingLoad = false;
      setupLandmarkList();
    }
    // On resume, a fetch runs only if the page is already visible; setUserVisibleHint covers the
    // reverse order.
    if (visibleToUser && hasRequiredData()) {
      fetchLandmarks();
    }
    if (hasRequiredData()) {
      this.adapter.notifyDataSetChanged();
    }
    // The scroll listener is attached only while resumed; onPause removes it.
    this.recyclerView.addOnScrollListener(this.scrollListener);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Record the first and last visible landmarks before leaving the page.
    if (this.requested && isRefreshDue(System.currentTimeMillis())) {
      int first = this.layoutManager.findFirstVisibleItemPosition();
      // A position of -1 means nothing is visible, so it is skipped.
      if (first >= 0) {
        this.pendingLandmarkIds.add(this.landmarkSource.get(first).tripId);
      }
      int lastIndex = this.layoutManager.findLastCompletelyVisibleItemPosition();

      if (lastIndex >= 0) {
        this.pendingLandmarkIds.add(this.landmarkSource.get(lastIndex).tripId);
      }
    }
    // Sends all gathered ids in one event, then clears the set so the next visit starts empty.
    if (this.pendingLandmarkIds.size() > 0) {
      ArrayList arrayList = new ArrayList(this.pendingLandmarkIds);
      this.tripLogger.logViewWithMood(this.recyclerView, this.tripId, this.moodName, arrayList);
      this.pendingLandmarkIds.clear();
    }
    this.recyclerView.removeOnScrollListener(this.scrollListener);
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    this.visibleToUser = visible;
    // Same resumed-and-visible condition as onResume, so exactly the later of the two events
    // triggers the fetch.
    if (this.visibleToUser && isResumed()) {
      Logger.debug(String.format(Locale.US, "Sliding to mood %s is done", this.moodName));
      fetchLandmarks();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saved only after setMood supplied data; otherwise nothing is restored and lastRefreshTime
    // stays 0.
    if (hasRequiredData()) {
      bundle.putLong("LAST_ADAPTER_REFRESH_TIME", this.lastRefreshTime);
    }
  }

  private final boolean hasRequiredData() {
    // filter is not checked, since setMood accepts a null ListRepository.
    return this.moodName != null && this.tripId != null && this.trip != null && this.landmarkSource != null;
  }

  public boolean requested = false;

  private final void fetchLandmarks() {
    // Lets onPause know a fetch has started before it records visible positions.
    this.requested = true;
    this.scrollListener.init();
    // Each fetch takes a new task from taskFactory and sends the owner id and mood name.
    LifecycleAsyncTask pairFetchTask = (PairFetchTask) this.taskFactory.get();
    pairFetchTask.callback = new LandmarkLoadCallback(this);
    pairFetchTask.execute(new StringPair[] {new StringPair(this.ownerId, this.moodName)});
  }

  private final void setupLandmarkList() {
    String valueOf = String.valueOf(this.moodName);
    Logger.debug(valueOf.length() != 0 ? "setupLandmarkList: ".concat(valueOf) : new String("setupLandmarkList: "));
    this.adapter = new PlaceCardAdapter(getActivity(), this, this.landmarkSource, this.ownerId, this.tripId, this.trip, this.filter);
    this.recyclerView.setAdapter(this.adapter);
    // Jumps to the top only when the data version changed since the last build. Example:
    // lastRefreshTime 42, dataVersion 42 keeps the position; dataVersion 43 scrolls to 0 and
    // stores 43.
    if (this.lastRefreshTime != this.dataVersion) {
      this.recyclerView.scrollToPosition(0);
    }
    // Stops the spinner that onRefresh started.
    this.refreshLayout.setRefreshing(false);
    this.lastRefreshTime = this.dataVersion;
  }

  public final void setMood(String moodName, String tripId, Destination trip, DataSource dataSource, ListRepository tripRegistry, long dataVersion) {
    // Resets scroll tracking so positions from the previous mood are not logged against the new
    // one.
    this.lastPosition = -1;
    this.lastScrollTime = -1;
    // Null mood name, trip id, trip or data source throws here; tripRegistry may be null.
    this.moodName = Preconditions.checkNotNull(moodName);
    this.tripId = Preconditions.checkNotNull(tripId);
    this.trip = Preconditions.checkNotNull(trip);
    this.landmarkSource = Preconditions.checkNotNull(dataSource);
    this.filter = tripRegistry;
    this.dataVersion = dataVersion;
    // The list is set up on the next resume when the fragment is not resumed yet.
    if (!isResumed()) {
      this.pendingLoad = true;
      return;
    }
    setupLandmarkList();
  }

  @Override
  public final void onRefresh() {
    this.refreshLayout.setRefreshing(true);
    ThingsToDoFragment fragment = this.reloader;
    // Reloads through the ThingsToDoFragment: a DestinationLookupTask from its tripProvider,
    // attached to it, with results going to MoodDataUpdateCallback. The spinner is turned off in
    // setupLandmarkList.
    LifecycleAsyncTask task = ((DestinationLookupTask) fragment.tripProvider.get()).attachFragment(fragment);
    task.callback = new MoodDataUpdateCallback(fragment);
    task.setTitleResId(Strings.refreshingTitle).execute(new DestinationParams[] {new DestinationParams(fragment.accountId, fragment.tripId, fragment.destinationMetadata.featureId)});
  }

  final boolean isRefreshDue(long time) {
    // True when more than 500 ms passed since the last position change. Example: lastScrollTime
    // 1000 gives false at 1400 and true at 1501; with -1 it is true for any current clock time.
    return time - this.lastScrollTime > REFRESH_INTERVAL_MS;
  }
}
