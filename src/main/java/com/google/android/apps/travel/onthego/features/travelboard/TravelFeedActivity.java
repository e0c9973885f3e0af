/*
 * Trip feed screen showing a vertical list of trip items for the current account, a loading
 * indicator and message handling. It also shows a destination card whose visibility follows the
 * adapter's empty state, and a header card registered for view logging. On its first creation for
 * a given FeedSectionViewModel it resets the item list and starts three tasks: a list load, a
 * string fetch whose result goes to ExcludedIdsCallback, and a feed load for the trip and
 * destination. The isRefreshing flag stops a recreated activity, which gets the same view model,
 * from starting them again.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.CardVisibilityObserver;
import unnamed.ClearExcludedRunnable;
import unnamed.ColorIds;
import unnamed.ContentConfig;
import unnamed.Destination;
import unnamed.EventLogger;
import unnamed.ExcludedIdsCallback;
import unnamed.FeedDataCallback;
import unnamed.FeedSectionViewModel;
import unnamed.ImageLoader;
import unnamed.GestureType;
import unnamed.LifecycleAsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import unnamed.LoadListTask;
import unnamed.MessageCodes;
import javax.inject.Provider;
import unnamed.ResetItemsRunnable;
import unnamed.ScreenArgs;
import unnamed.StopId;
import unnamed.StringFetchTask;
import unnamed.PlaceTitles;
import unnamed.ToolbarActivity;
import unnamed.TravelBoardViewIds;
import unnamed.TravelFeedMessageObserver;
import unnamed.TravelFeedParams;
import unnamed.TravelFeedTask;
import unnamed.TripsAdapter;
import unnamed.ViewElement;
import unnamed.ViewModelFactoryImpl;
import android.arch.lifecycle.ViewModelProvider;
import unnamed.ViewShowObserver;
import unnamed.ViewTreeRegistry;

public class TravelFeedActivity extends ToolbarActivity
{
  public FeedSectionViewModel viewModel;
  /**
   * Not assigned in this class; passed to TripsAdapter as it stands, which is false by default.
   */
  public boolean isTablet;

  public DecimalFormat numberFormat;

  public ImageLoader dateFormatter;

  public EventLogger imageLoader;

  public ViewModelFactoryImpl viewModelFactory;

  public Provider accountIdProvider;

  public TravelFeedActivity()
  {
    super(ColorIds.colorAccent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.viewModel = ((FeedSectionViewModel) new ViewModelProvider(this, this.viewModelFactory).get(FeedSectionViewModel.class));
    TripsAdapter adapter = new TripsAdapter(this, this.dateFormatter, this.numberFormat, this.navigator, this.imageLoader, this.isTablet, this.viewModel.itemsLiveData);
    RecyclerView recyclerView = (RecyclerView) findViewById(TravelBoardViewIds.recyclerView);
    // Orientation 1 is vertical, and the list is not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    recyclerView.setAdapter(adapter);

    View cardView = findViewById(TravelBoardViewIds.loadingIndicator);
    this.viewModel.loadingState.observe(this, new ViewShowObserver(cardView));
    this.viewModel.refreshEvents.observe(this, new TravelFeedMessageObserver(this));
    String accountId = (String)this.accountIdProvider.get();
    String feedItemId = getIntent().getStringExtra("trip_id");
    // Neither extra is checked for null; destMetadata is dereferenced on the next line and again
    // for featureId.
    Destination destMetadata = (Destination) getIntent().getParcelableExtra("destination_metadata");
    String placesTabTitle = PlaceTitles.formatPlaceTitle(this, destMetadata.title);
    ContentConfig contentConfig = new ContentConfig(accountId, destMetadata.subtitle, placesTabTitle);
    ScreenArgs screenArgs = new ScreenArgs(this, findViewById(TravelBoardViewIds.destinationCard), feedItemId, destMetadata);
    adapter.emptyState.observe(this, new CardVisibilityObserver(screenArgs));
    View headerCard = findViewById(TravelBoardViewIds.headerCard);

    // The TAP action number is range-checked to 0 through 38 before it is added; a value outside
    // that range throws IllegalArgumentException.
    ViewElement viewElement = new ViewElement(MessageCodes.feedHeader);
    GestureType action = GestureType.TAP;
    if ((action.getNumber() < 0) || (action.getNumber() > 38)) {
      throw new IllegalArgumentException();
    }
    viewElement.actions.add(action.getNumber());
    // The element is attached to the header view before logViewElements logs that view with the
    // trip id.
    ViewTreeRegistry.putNode(headerCard, viewElement);
    this.imageLoader.logViewElements(headerCard, feedItemId);

    FeedSectionViewModel sectionViewModel = this.viewModel;
    StopId stopId = destMetadata.featureId;
    if (!sectionViewModel.isRefreshing)
    {
      // Set first, so the guard stops repeated starts on the same view model.
      sectionViewModel.isRefreshing = true;
      sectionViewModel.sourceName = accountId;
      sectionViewModel.config = contentConfig;
      sectionViewModel.loadingState.setValue(true);
      // A fresh empty list replaces any earlier items before the tasks run.
      sectionViewModel.items = new ArrayList<>();

      // This list task gets no callback or cancel action here.
      new LoadListTask(sectionViewModel.account).execute(new String[] { accountId });

      LifecycleAsyncTask dataProvider = (StringFetchTask)sectionViewModel.dataProvider.get();
      // The callback and cancel action are set before execute, as they are for the feed task
      // below.
      dataProvider.callback = new ExcludedIdsCallback(sectionViewModel);
      dataProvider.cancelAction = new ClearExcludedRunnable(sectionViewModel);
      dataProvider.execute(new String[] { accountId });

      LifecycleAsyncTask feedItemTask = (TravelFeedTask)sectionViewModel.itemProvider.get();
      feedItemTask.callback = new FeedDataCallback(sectionViewModel);
      feedItemTask.cancelAction = new ResetItemsRunnable(sectionViewModel);
      // Same parameter shape as the review screen: account id, trip id and the feature id in proto
      // form.
      feedItemTask.execute(new TravelFeedParams[] { new TravelFeedParams(accountId, feedItemId, stopId.toProto()) });
    }
  }
}
