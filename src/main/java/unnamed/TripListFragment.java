/*
 * Lists the account's saved trips from a content provider through a cursor loader and keeps a
 * cache of destination pages for the trip adapter. onAttach injects dependencies and onCreateView
 * inflates the layout. onActivityCreated, which needs both, resolves the account, builds the
 * adapter and starts loader 0. onLoadFinished hands the cursor to the adapter and shows or hides
 * the privacy disclaimer; when the destination cache needs refilling, it starts a location search.
 * Pull to refresh and locale changes run a sync task whose success restarts the loader.
 */
package unnamed;

import com.squareup.otto.Subscribe;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import javax.inject.Provider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.travel.onthego.activities.MainActivity;
import com.google.common.base.Preconditions;

import java.util.Locale;
import com.squareup.otto.Bus;

/**
 * Fragment that lists the saved trips.
 */
public class TripListFragment extends ListFragment
    implements LoaderCallbacks, PositionHolder, SwipeRefreshLayout.OnRefreshListener {

  public String accountName;

  /**
   * Carousel position read and written through PositionHolder and saved across recreation under
   * its own key.
   */
  public int selectedCarouselIndex;

  public TripAdapter tripAdapter;

  public View emptyView;

  public SwipeRefreshLayout refreshLayout;

  public View rootView;
  public Provider apiClientProvider;
  public Provider accountProvider;

  public FormatHelper tripRepository;

  public TripManager destinationStore;

  public ImageLoader tripCounter;

  public FeatureFlags inferredTripsSetting;

  public AccountChangeListener userPreferences;

  public TripStatusGateway tripSelector;

  public TripDatabase tripHelper;

  public EventLogger tripSorter;

  public Bus eventBus;

  public LocaleChangeTracker clock;

  public Locale locale;

  /**
   * Shared with the adapter and filled by DestinationsLoadedCallback; needsFallbackDestinations
   * decides from it whether to search again.
   */
  public ExpiringCache destinationCache;

  /**
   * Inferred trips setting used by the last loader query; null means unknown, which onResume
   * treats as needing a load.
   */
  public Boolean showingInferredTrips;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(Layouts.tripListFragment, container, false);
    ListView list = (ListView) rootView.findViewById(android.R.id.list);
    list.setItemsCanFocus(true);

    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    // Injection comes before super.onAttach, so the fields are set before any later lifecycle step
    // reads them.
    FragmentInjector.inject(this);

    super.onAttach(context);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reload when the inferred trips setting is unknown or has changed since the last load.
    if ((showingInferredTrips == null)
        || (inferredTripsSetting.isInferredTripsEnabled() != showingInferredTrips.booleanValue())) {
      // reloadTrips restarts the loader, and onCreateLoader records the current setting for the
      // next comparison.
      reloadTrips();
    }

    // Paired with the unregister in onPause, so bus events arrive only while the fragment is
    // resumed.
    eventBus.register(this);

    long localeChangeTime = clock.getLastLocaleChangeTime();
    long lastUserUpdate = userPreferences.getLastTripsUpdateTime(accountName);
    // A locale change after the last trip update triggers a sync; for example, a change at 200
    // with the last update at 150 refreshes, while equal times do not.
    if (localeChangeTime > lastUserUpdate) {
      refreshTrips();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    eventBus.unregister(this);
    // Clears the spinner while paused; a sync still running clears it again when it succeeds or
    // fails.
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Resolving the account before the adapter and loader are built gives both a non-null name; a
    // missing account throws NullPointerException here.
    accountName = Preconditions.checkNotNull((String) accountProvider.get());

    emptyView = rootView.findViewById(ViewIds.privacyDisclaimer);
    // The disclaimer starts hidden; onLoadFinished shows it only when there are trips and no
    // dismissal is stored.
    emptyView.setVisibility(android.view.View.GONE);

    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipeRefresh);
    refreshLayout.setOnRefreshListener(this);

    MainActivity activity = (MainActivity) getActivity();
    if (savedInstanceState != null) {
      // The keys must match onSaveInstanceState exactly. If the inferred flag was never saved,
      // getBoolean returns false, so it is restored as false and not null.
      selectedCarouselIndex = savedInstanceState.getInt("selected_destination_carouse_index", 0);
      showingInferredTrips = Boolean.valueOf(savedInstanceState.getBoolean("showing_inferred_trips"));
    }

    tripAdapter = new TripAdapter(
        activity, tripRepository, locale,
        Layouts.tripListItem, tripCounter, accountName, tripSelector,
        tripSorter, eventBus, destinationCache, this);
    setListAdapter(tripAdapter);

    // Loader id 0 is shared with reloadTrips, which restarts this same loader.
    getLoaderManager().initLoader(0, null, this);
    tripAdapter.tripSelectionListener = new TripSelectionListener(this);

    // The progress indicator stays visible until onLoadFinished hides it.
    activity.setProgressVisible(true);
    activity.setTitle(Strings.tripsTitle);
  }

  @Override
  public void onSaveInstanceState(Bundle savedState) {
    super.onSaveInstanceState(savedState);
    savedState.putInt("selected_destination_carouse_index", selectedCarouselIndex);
    // Written only once a load has recorded the setting.
    if (showingInferredTrips != null) {
      savedState.putBoolean("showing_inferred_trips", showingInferredTrips.booleanValue());
    }
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    // Recording the setting here gives onResume the value it compares against.
    showingInferredTrips = inferredTripsSetting.isInferredTripsEnabled();

    FragmentActivity activity = getActivity();
    String selection;
    String accountName = this.accountName;
    boolean includeInferredTrips = showingInferredTrips.booleanValue();
    String[] projection;

    Preconditions.checkNotNull(accountName);
    // The query is scoped to the account through the trips URI.
    Uri accountUri = AccountUris.withAccountId(ContentUris.tripsUri, accountName);
    long currentTime = TimeUtils.startOfDay(System.currentTimeMillis());
    // The three extra projected columns are all computed from the same time value, taken once per
    // load.
    projection = (String[]) ArrayMerger
        .merge(TripProjection.projection, new String[] {TripProjection.absMillisFromNowColumn(currentTime),
            TripProjection.priorityColumn(currentTime),
            TripProjection.startPriorityColumn(currentTime)});
    // Trips with status 3 and ephemeral trips are always excluded; with inferred trips off, only
    // user-created trips remain.
    selection = "TripStatus != 3 AND IsEphemeral = 0";
    String userCreatedOnly = " AND UserCreated = 1";
    if (!includeInferredTrips) {
      selection += userCreatedOnly;
    }
    return new CursorLoader(activity, accountUri, projection, selection, null, TripProjection.orderBySql());
  }

  @Override
  public final void onLoaderReset(Loader loader) {
    // Dropping the cursor stops the adapter from using one the loader is about to release.
    tripAdapter.swapCursor(null);
  }

  @Subscribe
  public void onDestinationDownloadErrorEvent(AccountRecord event) {
    String destinationName = event.name;
    String destinationId = event.id;

    Logger.d("Got DestinationDownloadErrorEvent:" + destinationName + " " + destinationId);
    Snackbar.make(rootView, Strings.destinationDownloadError, Snackbar.LENGTH_LONG).show();
  }

  @Subscribe
  public void onDestinationDownloadedEvent(GuideUpdatedEvent event) {
    getActivity();
    if (!event.downloaded) {
      Snackbar.make(rootView, Strings.destinationDownloaded, Snackbar.LENGTH_LONG).show();
    }
  }

  @Subscribe
  public void onTripDeletedEvent(TripIdHolder event) {
    reloadTrips();
  }

  public final void reloadTrips() {
    // Requests that arrive while the fragment is detached or being removed are ignored, for
    // example a sync callback that finishes after the user left.
    if (isDetached() || isRemoving()) {
      return;
    }
    getLoaderManager().restartLoader(0, null, this);
  }

  @Override
  public final void onRefresh() {
    refreshTrips();
  }

  public final void refreshTrips() {
    // The spinner is shown first; on success RefreshDoneCallback clears it, and on failure
    // RefreshStopRunnable clears it through the cancel action.
    refreshLayout.setRefreshing(true);

    // Bound to this fragment, so the task is cancelled by the lifecycle event that matches the
    // state it started in.
    LifecycleAsyncTask refreshTask =
        new UserTripsFetchTask(this).attachFragment(this);
    refreshTask.callback = new RefreshDoneCallback(this);
    refreshTask.cancelAction = new RefreshStopRunnable(this);
    // setMessageResId needs the owner attached above; on failure the message appears as a
    // Snackbar.
    refreshTask.setMessageResId(Strings.tripsRefreshFailed).execute(new Void[0]);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 2:
        // -1 is Activity.RESULT_OK; any other result is logged and ignored.
        if (resultCode != -1) {
          Logger.d("Error result from custom destination picker:" + resultCode);
          return;
        }

        Intent intent =
            TripHomeIntents.createExploredDestinationIntent(getContext(), data.getStringExtra("destination_id"));
        startActivity(intent);
        break;
      default:
        Logger.d("Unknown request code");
    }
  }

  @Override
  public final void setPosition(int position) {
    selectedCarouselIndex = position;
  }

  @Override
  public final int getPosition() {
    return selectedCarouselIndex;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object result) {
    Cursor cursor = (Cursor) result;
    // getCount runs the query before the adapter gets the cursor.
    cursor.getCount();
    tripAdapter.swapCursor(cursor);
    // The trips are loaded: the progress shown in onActivityCreated goes.
    ((MainActivity) getActivity()).setProgressVisible(false);

    int count = cursor.getCount();
    // With no trips the disclaimer stays hidden; with trips it shows until a non-zero dismissal
    // time is stored for the account.
    if (count == 0) {
      emptyView.setVisibility(android.view.View.GONE);
    } else if (userPreferences.getPreferences(accountName).getLong("privacy_disclaimer_dismissed", 0L) != 0L) {
      emptyView.setVisibility(android.view.View.GONE);
    } else {
      emptyView.setVisibility(android.view.View.VISIBLE);
      View disclaimerDismissButton = rootView.findViewById(ViewIds.privacyDisclaimerDismiss);
      TripListFragment listener = this;
      disclaimerDismissButton.setOnClickListener(new DisclaimerDismissClickListener(listener));
      // getQuantityString picks the plural form for count and formats count into it.
      String message =
          getResources().getQuantityString(Plurals.tripsCount, count, (Object[]) new Object[] {Integer.valueOf(count)});
      Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    boolean tripsEmpty = cursor.getCount() == 0;
    boolean needsFallbackDestinations = needsFallbackDestinations();
    // A location search starts only when the destination cache needs refilling, so repeat loads
    // with a fresh, complete cache start none.
    if (needsFallbackDestinations) {
      int daysUntilTripStart;
      if (tripsEmpty) {
        daysUntilTripStart = 11;
      } else {
        daysUntilTripStart = 1;
      }
      // Attaching must come before setTitleResId, which throws without an owner.
      LifecycleAsyncTask fallbackDestinationTask =
          ((LocationSearchTask) apiClientProvider.get())
              .attachFragment(this);
      fallbackDestinationTask.callback = new DestinationsLoadedCallback(this);
      // On failure the title is only logged; on success DestinationsLoadedCallback refills the
      // cache and redraws the list.
      fallbackDestinationTask.setTitleResId(Strings.destinationsLoadFailed)
          .execute(new LocationSearchParams[] {new LocationSearchParams(accountName, daysUntilTripStart)});
    }
  }

  /** True when the destination cache is empty, misses an entry or is older than its maximum age. */
  boolean needsFallbackDestinations() {
    ExpiringCache cache = destinationCache;

    boolean needsDownload;
    // An empty key list always needs a download, whatever its age.
    if (cache.keys.size() == 0) {
      needsDownload = true;
    } else {
      needsDownload = false;
      for (Object key : cache.keys) {
        // One key with no stored page is enough to force a download.
        if (cache.store.get((String) key) == null) {
          needsDownload = true;
          break;
        }
      }
      if (!needsDownload
          && System.currentTimeMillis() - cache.expiryBase > ExpiringCache.maxAgeMillis) {
        needsDownload = true;
      }
    }

    return needsDownload;
  }

  @Override
  public final void onListItemClick(ListView listView, View view, int position, long id) {}
}
