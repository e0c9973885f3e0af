/*
 * Runs restaurant searches for one trip destination and opens landmark details for a picked
 * result. SearchPickerActivity calls startSearch for each query, and it runs a fresh ItemFetchTask
 * from the injected provider on the shared thread pool. The task reports back through the given
 * callback or cancel action. The "trip_id" and "destination_metadata" extras are read in onCreate,
 * and both are used for every search and pick.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewIds;
import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.SearchPickerActivity;
import unnamed.LifecycleAsyncTask;
import unnamed.LocaleUtils;
import unnamed.Destination;
import unnamed.PlaceEntry;
import unnamed.Sized;
import unnamed.ItemFetchTask;
import unnamed.ItemParams;
import unnamed.FeatureFlags;
import unnamed.Consumer;
import javax.inject.Provider;

/**
 * Searches for restaurants at a trip destination.
 */
public class RestaurantSearchActivity extends SearchPickerActivity {

  /**
   * Supplies a new ItemFetchTask on each get(), so each search runs its own task.
   */
  public Provider taskProvider;
  /**
   * Decides in createItemView whether result rows show a subtitle.
   */
  public FeatureFlags flags;

  public String tripId;
  public Destination destinationMetadata;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tripId = getIntent().getStringExtra("trip_id");
    destinationMetadata = (Destination) getIntent().getParcelableExtra(
        "destination_metadata");
    searchField.setHint("Search for restaurants");
    findViewById(ViewIds.search_header).setVisibility(View.VISIBLE);
  }

  @Override
  protected final LifecycleAsyncTask startSearch(
      Consumer resultCallback, Runnable cancelAction) {
    // The account name is passed as the session id of the request.
    String sessionId =
        this.accountName;
    // Attaches this activity to the task and sets the result callback and cancel action before
    // execution. THREAD_POOL_EXECUTOR lets searches run in parallel rather than queuing on the
    // serial executor.
    LifecycleAsyncTask task = ((ItemFetchTask) taskProvider.get())
        .attachActivity(this);
    task.callback = resultCallback;
    task.cancelAction = cancelAction;
    return (LifecycleAsyncTask) task.executeOnExecutor(
        AsyncTask.THREAD_POOL_EXECUTOR,
        new ItemParams[] {
            new ItemParams(sessionId, tripId, destinationMetadata.featureId.toString(),
            destinationMetadata.featureId, query, null)});
  }

  @Override
  protected final void onSearchFailed() {
    Snackbar.make(contentView, Strings.restaurant_search_error,
        Snackbar.LENGTH_SHORT).show();
  }

  @Override
  protected final void onItemPicked(Object result) {
    // Each clicked result is cast to PlaceEntry for its place id, which opens the landmark
    // details screen.
    Sized searchResult =
        (Sized) result;
    super.onItemPicked(searchResult);
    String placeId = ((PlaceEntry) searchResult).key;

    Intent intent = LandmarkDetailsActivity.createIntent(
        this, tripId, destinationMetadata, placeId);
    startActivity(intent);
  }

  /**
   * Inflates one result row with the restaurant icon and the result's toString() as its title.
   */
  @Override
  protected final View createItemView(Object result) {
    Sized object = (Sized) result;

    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(Layouts.restaurant_search_result, null);

    ImageView imageView = (ImageView) view.findViewById(
        ViewIds.result_icon);
    TextView titleTextView = (TextView) view.findViewById(
        ViewIds.result_title);
    TextView subtitleTextView = (TextView) view.findViewById(
        ViewIds.result_subtitle);

    titleTextView.setText(object.toString());
    imageView.setImageResource(Drawables.ic_restaurant);

    // With the flag off, the subtitle view is left as the layout defines it.
    if (flags.isExtendedSearchEnabled()) {
      String subtitle = null;
      if (object instanceof PlaceEntry) {
        PlaceEntry searchResult =
            (PlaceEntry) object;
        // The description is preferred. Otherwise the formatted categories are shown. Results that
        // are not PlaceEntry get no subtitle, and the view is hidden.
        if (!TextUtils.isEmpty(searchResult.sublabel)) {
          subtitle = searchResult.sublabel;
        } else {
          subtitle = SearchPickerActivity.formatLocation(
              searchResult.location);
        }
      }
      subtitleTextView.setText(subtitle);
      subtitleTextView.setVisibility(
          null != subtitle ? View.VISIBLE : View.GONE);
    }
    return view;
  }
}
