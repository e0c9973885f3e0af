/*
 * Shows a trip's day plans in a vertical list. onCreate validates the required extras and lays out
 * the list and the add button. Each onResume logs the header impression, shows progress and runs a
 * fresh TripDetailsTask, whose result goes to ItinerariesLoadedCallback. This way the list is
 * re-queried whenever the screen returns, for example after an itinerary is added.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.common.base.Preconditions;

import unnamed.AddItineraryClickListener;
import unnamed.Colors;
import unnamed.DayPlanAdapter;
import unnamed.Destination;
import unnamed.Dimens;
import unnamed.EventLogger;
import unnamed.ItinerariesLoadedCallback;
import unnamed.LifecycleAsyncTask;
import unnamed.Layouts;
import unnamed.PlanGroup;
import javax.inject.Provider;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.TripDetailsParams;
import unnamed.TripDetailsTask;
import unnamed.ViewIds;
import unnamed.ViewPaddingUtils;

/** Displays itineraries. */
public class ItinerariesActivity extends ToolbarActivity {
  public RecyclerView itineraryList;
  public Provider serviceProvider;
  public EventLogger impressionLogger;
  public DayPlanAdapter itineraryAdapter;
  public PlanGroup itineraryHelper;
  public Provider accountProvider;
  public String tripId;
  public String accountName;
  public Destination destinationMetadata;
  public View tripHeaderView;
  public View progressView;

  public ItinerariesActivity() {
    super(Layouts.activity_itineraries);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // checkNotNull throws NullPointerException if the account, trip id or destination is missing.
    accountName = (String) Preconditions.checkNotNull(accountProvider.get());
    final Intent intent = getIntent();
    tripId = Preconditions.checkNotNull(intent.getStringExtra("trip_id"));
    destinationMetadata =
        Preconditions.checkNotNull(intent.getParcelableExtra("destination_metadata"));

    int source = getIntent().getIntExtra("notification_source", 0);
    String name = getIntent().getStringExtra("trip_name");
    // Only notification source 100 requires a trip name; failing that check throws
    // IllegalArgumentException. For example, source 0 with a null name passes.
    Preconditions.checkArgument(source != 100 || name != null);

    toolbar.setBackgroundColor(getResources().getColor(Colors.itineraries_toolbar));

    tripHeaderView = findViewById(ViewIds.trip_header);
    progressView = findViewById(ViewIds.progress);
    itineraryList =
        (RecyclerView) findViewById(ViewIds.itineraries_list);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, 1, false);
    itineraryList.setLayoutManager(layoutManager);

    // This top padding offsets the list below the trip header.
    int contentPaddingY = getResources().getDimensionPixelOffset(Dimens.itineraries_top_padding);
    ViewPaddingUtils.adjustPadding(itineraryList, 0, contentPaddingY, 0, 0);
    FloatingActionButton fab =
        (FloatingActionButton) findViewById(ViewIds.add_itinerary_button);
    fab.setOnClickListener(new AddItineraryClickListener(this, fab));
  }

  @Override
  public void onResume() {
    super.onResume();
    impressionLogger.logViewElements(tripHeaderView, tripId);
    // show loader and query for the data again.
    progressView.setVisibility(View.VISIBLE);
    // A new task runs on every resume on the thread pool executor, with setFinishOnError
    // configured before it starts.
    LifecycleAsyncTask task =
        ((TripDetailsTask) serviceProvider.get())
            .attachActivity(this);
    task.callback = new ItinerariesLoadedCallback(this);
    task.setTitleResId(Strings.itineraries_title)
        .setFinishOnError()
        .executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new TripDetailsParams[] {new TripDetailsParams(accountName, tripId, destinationMetadata)});
  }
}
