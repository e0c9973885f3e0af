/*
 * Shows the emails of one trip, identified by the trip_id argument, in a RecyclerView. It is the
 * view for a TripsPresenter. In onResume it either replays the presenter's cached trips or starts
 * a metadata task whose handlers are bound to the presenter, and the presenter reaches the show
 * methods here through its view. The instance is retained across configuration changes, so the
 * presenter and trip id survive, while onAttach creates a new adapter on each attach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Displays a list of trip emails for the given trip.
 */
public final class TripEmailsFragment extends Fragment implements TripsView {
  public TripEmailsAdapter adapter;
  public RecyclerView recyclerView;
  public TripsPresenter presenter;
  public String tripId;
  public View contentView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    // With no arguments at all, tripId stays null and onResume takes the error path.
    if (arguments != null) {
      this.tripId = arguments.getString("trip_id");
      if (this.tripId == null) {
        Logger.error("No trip id supplied.");
        // Returns before the presenter is created and before retention is set.
        getActivity().finish();
        return;
      }
    }

    presenter = new TripsPresenter(getActivity().getApplication(), this);

    // Keeps this instance, and with it the presenter and its cached trips, across activity
    // recreation.
    setRetainInstance(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    rootView = inflater.inflate(R.layout.trip_emails_fragment, container, false);
    placeholderView = rootView.findViewById(R.id.placeholder_view);
    contentView = rootView.findViewById(R.id.progress_view);
    contentView.setVisibility(View.VISIBLE);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    loadingView = rootView.findViewById(R.id.progress_indicator);
    loadingView.setVisibility(View.GONE);
    errorView = rootView.findViewById(R.id.error_message);
    errorView.setVisibility(View.GONE);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
    recyclerView.setLayoutManager(layoutManager);

  }

  @Override
  public void onResume() {
    super.onResume();
    TripsPresenter presenter = this.presenter;
    String tripId = this.tripId;
    if (tripId == null) {
      presenter.view.showError();
      presenter.view.showLoading();
      return;
    }
    // Cached trips from an earlier load are replayed instead of running the task again, for
    // example after this retained fragment survives a configuration change.
    if (presenter.trips != null) {
      presenter.onTripsLoaded(presenter.trips);
      return;
    }
    // Each load takes a new task from the presenter's provider. Its result and its cancellation
    // both go to handlers bound to the presenter, and it runs with the presenter's user id and
    // this trip id.
    LifecycleAsyncTask task = (TripMetadataTask) presenter.pendingTrips.get();
    task.callback = new TripsLoadHandler((byte) 0).setReference(presenter);
    task.cancelAction = new TripRemoveHandler((byte) 0).setTarget(presenter);
    task.execute(new TripMetadataParams[] {new TripMetadataParams(presenter.userId, tripId)});
  }

  public View errorView;
  public View loadingView;
  public View placeholderView;
  public View rootView;

  @Override
  public void showLoading() {
    getActivity().finish();
  }

  @Override
  public void showEmpty() {
    placeholderView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    contentView.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    if (isAdded()) {
      getActivity();
      getActivity().finish();
    }
  }

  @Override
  public void showTrips(List tripDetails) {
    loadingView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);

    // Show the emails in the list
    adapter.emails = tripDetails;
    recyclerView.setAdapter(adapter);

    placeholderView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.GONE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    adapter = new TripEmailsAdapter(context);
  }
}
