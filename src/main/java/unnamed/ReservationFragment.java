/*
 * Shows one reservation of a trip and lets the user edit it or refresh the trip. tripId and
 * reservationId come from the arguments or from saved state. Each resume registers on the event
 * bus and loads the reservation with ReservationLoadTask, whose result goes to
 * ReservationRowsCallback. Swipe refresh asks DownloadService to update the trip. Bus events for
 * this trip then either reload the data or report a failure, and both stop the spinner.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import javax.inject.Provider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.common.base.Preconditions;

import java.util.Locale;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ReservationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
  public RecyclerView recyclerView;
  public String reservationId;
  public String accountId;
  public String tripId;
  public int destinationPosition;
  public View progressView;
  public View errorView;
  public MapItem trip;
  public MenuItem tripMenuItem;
  public ReservationTypeFormatter dateFormatter;
  public View rootView;
  public SwipeRefreshLayout refreshLayout;

  public Locale locale;
  public TripDatabase dataStore;
  public Provider userIdProvider;
  public EventLogger tripLogger;
  public Bus eventBus;
  public ImageLoader imageLoader;
  public ItineraryLinks eventLogger;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setHasOptionsMenu(true);
    this.dateFormatter = new ReservationTypeFormatter(getContext());
    Bundle arguments = getArguments();
    // Defaults to 0 when the argument is absent; getArguments must not be null here.
    this.destinationPosition = arguments.getInt("destination_position", 0);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
    this.rootView = layoutInflater.inflate(Layouts.reservationFragment, container, false);
    return this.rootView;
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // checkNotNull throws if the provider yields null; startTripDownload and ReservationLoadTask
    // use accountId.
    this.accountId = Preconditions.checkNotNull((String) this.userIdProvider.get());
    this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(ViewIds.reservationSwipeRefresh);
    this.refreshLayout.setOnRefreshListener(this);
    this.recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.reservationList);
    this.progressView = this.rootView.findViewById(ViewIds.progress);
    this.errorView = this.rootView.findViewById(ViewIds.error);
    // Orientation 1 is LinearLayoutManager.VERTICAL.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);

    this.recyclerView.setLayoutManager(linearLayoutManager);
    // Saved state takes precedence over arguments so the ids survive recreation;
    // onSaveInstanceState writes the same two keys.
    Bundle arguments = getArguments();
    if (bundle != null) {
      arguments = bundle;
    }
    this.tripId = arguments.getString("trip_id");
    this.reservationId = arguments.getString("element_reservation_id");
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    this.tripMenuItem = menu.findItem(ViewIds.tripAction);
    // updateMenuVisibility does nothing while the item or the trip is null, so the item keeps its
    // default visibility until both exist.
    updateMenuVisibility();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == ViewIds.tripAction) {
      // When offline, only a message is shown. The editor opens only for a loaded, visible trip,
      // under request code 1. The item is reported handled in every case.
      if (!DeviceCheck.isConnected(getContext())) {
        showSnackbar(Strings.offlineMessage);
      } else if (this.trip != null && this.trip.visible) {
        Context context = getContext();
        String str = this.trip.name;
        String str2 = this.trip.category;
        String tag = this.trip.getTag();
        int i = this.destinationPosition;
        startActivityForResult(ReservationEditActivity.createIntent(context, str, str2, tag, i, this.trip.getKind()), 1);
      }
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered only between resume and pause, so bus events reach the fragment only while it is
    // resumed.
    this.eventBus.register(this);
    // The flag goes to ReservationRowsCallback: true for loads on resume, false for reloads after
    // a trip update event.
    refreshTrip(true);
    this.tripLogger.logViewElements(this.rootView, this.tripId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    switch (requestCode) {
      case 1:
        // -1 is Activity.RESULT_OK: after a successful edit the activity passes OK to its caller
        // and finishes; any other result leaves the screen open.
        if (resultCode == -1) {
          getActivity().setResult(-1);
          getActivity().finish();
          return;
        }
        return;
      default:
        super.onActivityResult(requestCode, resultCode, intent);
        return;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    String str = this.reservationId;
    String str2 = this.tripId;
    String.format("Saving reservation id %s for tripId %s.", new Object[] {str, str2});
    bundle.putString("element_reservation_id", this.reservationId);
    bundle.putString("trip_id", this.tripId);
  }

  @Override
  public void onPause() {
    super.onPause();
    this.eventBus.unregister(this);
  }

  @Subscribe
  public void onTripUpdated(TextValue event) {
    // Events carry a trip id, and events for other trips are ignored.
    if (!this.tripId.equals(event.text)) {
      return;
    }
    refreshTrip(false);
    stopRefreshing();
  }

  @Subscribe
  public void onTripUpdateFailed(Label event) {
    if (!this.tripId.equals(event.label)) {
      return;
    }
    stopRefreshing();
    showSnackbar(Strings.tripUpdateFailedMessage);
  }

  private final void refreshTrip(boolean z) {
    // A new task is built on each call and attached to this fragment before it runs.
    LifecycleAsyncTask task = new ReservationLoadTask(this).attachFragment(this);
    task.callback = new ReservationRowsCallback(this, z);
    task.setTitleResId(Strings.loadingReservationTitle).setFinishOnError().execute(new Void[0]);
  }

  @Override
  public final void onRefresh() {
    this.refreshLayout.setRefreshing(true);
    startTripDownload();
  }

  final void startTripDownload() {
    // The refresh is asynchronous. The spinner stays on until onTripUpdated or onTripUpdateFailed
    // receives the bus event for this trip.
    Intent createTripIntent = DownloadService.createTripIntent(getActivity(), this.accountId, this.tripId);
    createTripIntent.setAction("action.UPDATE_TRIP");
    getActivity().startService(createTripIntent);
  }

  final void stopRefreshing() {
    if (this.refreshLayout.isRefreshing()) {
      this.refreshLayout.setRefreshing(false);
    }
  }

  final void updateMenuVisibility() {
    // The item's visibility follows trip.visible, matching the check in onOptionsItemSelected.
    if (this.tripMenuItem != null && this.trip != null) {
      this.tripMenuItem.setVisible(this.trip.visible);
    }
  }

  private final void showSnackbar(int resId) {
    // Duration 0 equals Snackbar.LENGTH_LONG.
    Snackbar.make(this.rootView, resId, 0).show();
  }
}
