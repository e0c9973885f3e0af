/*
 * Screen that reviews the places of one travel board item. It reads the account, trip, item and
 * destination, configures a PlaceListViewModel, and starts a TravelFeedTask to load the feed. It
 * then binds the view model's LiveData to the loading indicator, message observers, action bar and
 * a place list. The list adapter is built on a ListRepository that PoiListManager must already
 * hold for this account. There is no once-only guard here, so each onCreate, including one after
 * recreation, starts a new feed task on the retained view model.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.ActionViewHolder;
import unnamed.ColorIds;
import unnamed.ContentConfig;
import unnamed.Destination;
import unnamed.EventLogger;
import unnamed.FeedItemLoadCallback;
import unnamed.HeaderLayoutManager;
import unnamed.HeaderPaddingListener;
import android.arch.lifecycle.MutableLiveData;
import unnamed.PlaceListAdapter;
import unnamed.PlaceListViewModel;
import unnamed.PoiListManager;
import javax.inject.Provider;
import unnamed.ResetRunnable;
import unnamed.ReviewPlacesMessageObserver;
import unnamed.ReviewPlacesSecondaryMessageObserver;
import unnamed.ReviewPlacesTitleObserver;
import unnamed.StopId;
import unnamed.PlaceTitles;
import unnamed.ToolbarActivity;
import unnamed.TravelBoardViewIds;
import unnamed.TravelFeedParams;
import unnamed.TravelFeedTask;
import unnamed.ListRepository;
import unnamed.ViewIds;
import unnamed.ViewModelFactoryImpl;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;
import unnamed.ViewVisibilityObserver;

public class ReviewPlacesActivity extends ToolbarActivity
{

  /**
   * Passed to ViewModelProvider, which returns the same PlaceListViewModel for this activity
   * across configuration changes.
   */
  public ViewModelFactoryImpl viewModelFactory;

  public Provider accountIdProvider;

  public PoiListManager placesCache;

  public EventLogger imageLoader;
  public PlaceListViewModel viewModel;

  public ReviewPlacesActivity()
  {
    super(ColorIds.colorBackground);
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);

    findViewById(ViewIds.appBarShadow).setVisibility(View.GONE);

    // The account id comes from the provider. The "trip_id" extra on the next line is a separate
    // value, passed as the second TravelFeedParams argument. A missing value makes checkNotNull
    // reject it here.
    String accountId = Preconditions.checkNotNull((String) this.accountIdProvider.get());
    String placeholderId = Preconditions.checkNotNull(getIntent().getStringExtra("trip_id"));
    // Each missing extra makes checkNotNull throw NullPointerException, which aborts onCreate.
    String category = Preconditions.checkNotNull(getIntent().getStringExtra("travel_board_item_id"));
    Destination destMetadata = Preconditions.checkNotNull((Destination) getIntent().getParcelableExtra("destination_metadata"));
    String placesTabTitle = PlaceTitles.formatPlaceTitle(this, destMetadata.title);
    ContentConfig contentConfig = new ContentConfig(accountId, destMetadata.subtitle, placesTabTitle);

    this.viewModel = (PlaceListViewModel) new ViewModelProvider(this, this.viewModelFactory).get(PlaceListViewModel.class);

    // searchText receives the account id as it stands.
    this.viewModel.searchText = accountId;
    this.viewModel.category = category;
    this.viewModel.params = contentConfig;
    MutableLiveData loading = this.viewModel.loading;
    loading.setValue(true);
    StopId stopId = destMetadata.featureId;
    this.viewModel.loading.setValue(true);
    // The hours provider supplies a TravelFeedTask; its callback and cancel action are set before
    // execute so they are in place before the task runs.
    TravelFeedTask feedItemTask = (TravelFeedTask) this.viewModel.hours.get();
    feedItemTask.callback = new FeedItemLoadCallback(this.viewModel);
    feedItemTask.cancelAction = new ResetRunnable(this.viewModel);
    // A single parameter set holds the account id, the trip id and the destination feature id in
    // proto form.
    feedItemTask.execute(new TravelFeedParams[] { new TravelFeedParams(accountId, placeholderId, stopId.toProto()) });

    View stateView = findViewById(TravelBoardViewIds.loadingIndicator);
    // These observers are attached after the task starts; LiveData hands each new observer the
    // latest value once the activity is active, so an early result is still delivered.
    this.viewModel.loading.observe(this, new ViewVisibilityObserver(stateView));
    this.viewModel.refreshEvent.observe(this, new ReviewPlacesMessageObserver(this));
    this.viewModel.sources.observe(this, new ReviewPlacesSecondaryMessageObserver(this));
    View feedActions = findViewById(TravelBoardViewIds.feedActions);
    new ActionViewHolder(this, feedActions).observeItem(this.viewModel.selection);
    RecyclerView recyclerView = (RecyclerView) findViewById(TravelBoardViewIds.recyclerView);

    recyclerView.setLayoutManager(new HeaderLayoutManager(this, 1, false, this.sharer));
    // The registry must already be cached for this account; a miss throws NullPointerException
    // with the given message.
    ListRepository registry = Preconditions.checkNotNull(this.placesCache.getCachedRegistry(accountId), "Cache should have been populated on the previous Activity.");
    PlaceListAdapter placeListAdapter = new PlaceListAdapter(accountId, placeholderId, destMetadata, this, this, registry, this.viewModel.places);

    recyclerView.setAdapter(placeListAdapter);
    View header = findViewById(TravelBoardViewIds.header);
    // HeaderPaddingListener receives both the list and the header, and it runs on every layout
    // change of the header.
    header.addOnLayoutChangeListener(new HeaderPaddingListener(recyclerView, header));

    this.viewModel.places.observe(this, new ReviewPlacesTitleObserver(this));
  }
}
