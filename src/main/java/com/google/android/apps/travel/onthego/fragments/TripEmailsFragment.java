/*
 * Shows the emails linked to one trip, switching between a loading view, a list of emails and an
 * empty view. onCreate reads the trip id from the arguments and onCreateView builds the views.
 * onResume then either shows emails the presenter already holds or starts a FetchTripTask whose
 * callback is an inner class of the presenter. The presenter answers through the viewer methods
 * below, which toggle layout visibility, fill the adapter or end the host activity.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.EmailReference;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.presenter.TripEmailsPresenter;
import com.google.android.apps.travel.onthego.presenter.TripEmailsViewer;

import java.util.List;

/**
 * Fragment containing the list of related emails for a given trip.
 */
public final class TripEmailsFragment extends Fragment implements TripEmailsViewer {

  /**
   * Created in onCreate with this fragment as its viewer; it also holds the loaded emails and the
   * task provider that onResume reads directly.
   */
  private TripEmailsPresenter presenter;
  private String tripId;
  private TripEmailsAdapter adapter;

  // Views.
  private View rootView;
  private View loadingLayout;
  private View contentLayout;
  private RecyclerView itemsRecyclerView;
  private View itemsLayout;
  private View noItemsLayout;

  /**
   * If arguments exist but carry no trip_id, the activity is finished and the method returns
   * before retaining the instance; with no arguments at all tripId stays null and onResume handles
   * it.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Create presenter.
    presenter = new TripEmailsPresenter(getActivity(), this);

    Bundle arguments = getArguments();
    if (arguments != null) {
      tripId = arguments.getString("trip_id");

      // Bail out if no trip id found.
      if (tripId == null) {
        L.e("No trip id supplied.");
        getActivity().finish();
        return;
      }
    }

    // Retaining the instance keeps the presenter and any emails it has loaded across configuration
    // changes, which lets onResume show them again instead of fetching.
    setRetainInstance(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Starts in the loading state: the loading layout is shown and the items and empty layouts
    // stay hidden until the presenter reports a result.
    rootView = inflater.inflate(R.layout.trip_emails_fragment, container, false);

    contentLayout = rootView.findViewById(R.id.content_layout);

    loadingLayout = rootView.findViewById(R.id.loading_layout);
    loadingLayout.setVisibility(View.VISIBLE);

    itemsRecyclerView = (RecyclerView) rootView.findViewById(R.id.items_recycler_view);
    itemsLayout = rootView.findViewById(R.id.items_layout);
    itemsLayout.setVisibility(View.GONE);
    noItemsLayout = rootView.findViewById(R.id.no_items_layout);
    noItemsLayout.setVisibility(View.GONE);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LinearLayoutManager itemLayoutManager = new LinearLayoutManager(
        getActivity(), LinearLayoutManager.VERTICAL, false);
    itemsRecyclerView.setLayoutManager(itemLayoutManager);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A null trip id is reported through the presenter's viewer, which is this fragment, so the
    // error toast appears and the activity closes.
    if (tripId == null) {
      presenter.view.showError();
      presenter.view.finish();
    } else if (presenter.emails != null) {
      // Emails already loaded: show them again.
      presenter.present(presenter.emails);
    } else {
      // Fetch the trip to get its emails.
      FetchTripTask fetchTripTask = presenter.tripTaskProvider.get();
      // The wrapped callback is kept on the presenter as well as handed to the task, so both refer
      // to the same instance.
      presenter.fetchTripCallback = CancelableCallback.create(presenter.new TripMetadataCallback());
      fetchTripTask.callback = presenter.fetchTripCallback;
      FetchTripTask.Param param = new FetchTripTask.Param();
      param.tripId = tripId;
      fetchTripTask.execute(param);
    }
  }

  @Override
  public void finish() {
    getActivity().finish();
  }

  @Override
  public void hideEmails() {
    contentLayout.setVisibility(View.VISIBLE);
    noItemsLayout.setVisibility(View.VISIBLE);
    itemsLayout.setVisibility(View.GONE);
    loadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showEmails(List<EmailReference> emailReferences) {
    itemsLayout.setVisibility(View.VISIBLE);
    noItemsLayout.setVisibility(View.GONE);
    // The list is stored before setAdapter so the adapter already has it when the RecyclerView
    // first asks for items.
    adapter.emailReferences = emailReferences;
    itemsRecyclerView.setAdapter(adapter);
    contentLayout.setVisibility(View.VISIBLE);
    loadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    Toast.makeText(getActivity(), getResources().getString(R.string.trip_emails_fetch_error),
        Toast.LENGTH_LONG).show();
    getActivity().finish();
  }

  /**
   * onAttach runs before onCreate and onCreateView, so the adapter exists by the time showEmails
   * can be called.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    adapter = new TripEmailsAdapter(context);
  }
}
