/*
 * Destination board screen with a staggered grid of board items, a filter bar, a trip details
 * sheet, a loading indicator and an options menu. One Boolean LiveData, viewModel.errors, has
 * several consumers: it drives the sheet's visibility, a derived value feeds the grid's
 * VisibilityObserver, it sets the menu icon, and the menu toggle flips it. onCreate reads the trip
 * name from the supplier and the trip and destination from the intent, then wires views and
 * observers. It starts loading only if the retained FeedItemsViewModel has not loaded before. The
 * toggle and search menu items use the stored trip id and destination.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;

import unnamed.EntitySuggestionParams;
import unnamed.BoardViewIds;
import unnamed.VisibilityObserver;
import unnamed.ColorIds;
import unnamed.ContentConfig;
import unnamed.Destination;
import unnamed.EntitySuggestionTask;
import unnamed.EventLogger;
import unnamed.FeedItemsViewModel;
import unnamed.FilterController;
import unnamed.ImageLoader;
import unnamed.EmptyStateObserver;
import unnamed.TripContext;
import unnamed.ItineraryAdapter;
import unnamed.LandmarkSearchIntents;
import android.support.v4.app.FragmentActivity;
import unnamed.LoadListTask;
import unnamed.MenuIconObserver;
import unnamed.MenuItemHolder;
import unnamed.NegateFunction;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import unnamed.ToggleObserver;
import android.support.v7.widget.StaggeredGridLayoutManager;
import unnamed.StopId;
import unnamed.SubscriptionObserver;
import unnamed.ThemeIds;
import unnamed.PlaceTitles;
import unnamed.ToggleViewsObserver;
import unnamed.ToolbarActivity;
import unnamed.TravelBoardMessageObserver;
import unnamed.TravelBoardViewIds;
import unnamed.TripDetailsController;
import android.arch.lifecycle.Transformations;
import unnamed.VideoTypeFilterCallback;
import unnamed.ViewContext;
import unnamed.ViewModelFactoryImpl;
import android.arch.lifecycle.ViewModelProvider;
import com.google.common.base.Preconditions;

public class TravelBoardActivity extends ToolbarActivity
{

  public Provider tripNameSupplier;

  public Provider tripIdSupplier;

  public EventLogger imageLoader;

  public ViewModelFactoryImpl viewModelFactory;

  public DecimalFormat numberFormat;

  public ImageLoader dateFormatter;
  public FeedItemsViewModel viewModel;
  public String tripId;
  /**
   * Kept as fields because onOptionsItemSelected needs them to build the search intent.
   */
  public Destination destinationMetadata;

  public TravelBoardActivity()
  {
    super(ColorIds.colorPrimary);
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    String tripName = Preconditions.checkNotNull((String) this.tripNameSupplier.get());
    this.tripId = Preconditions.checkNotNull(getIntent().getStringExtra("trip_id"));
    // Unlike trip_id, this extra is not checked; the later title and featureId reads need it to be
    // non-null.
    this.destinationMetadata = ((Destination) getIntent().getParcelableExtra("destination_metadata"));

    this.viewModel = ((FeedItemsViewModel) new ViewModelProvider(this, this.viewModelFactory).get(FeedItemsViewModel.class));

    ViewGroup contentView = (ViewGroup) findViewById(TravelBoardViewIds.contentContainer);
    ViewContext viewContext = new ViewContext(this, contentView, this.sharer, this.numberFormat, this.dateFormatter, this.navigator, this.imageLoader, this.tripId, this.destinationMetadata);
    // Derived LiveData computed from each errors value by NegateFunction.instance;
    // Transformations.map updates only while it has an active observer.
    LiveData negated = Transformations.map(this.viewModel.errors, NegateFunction.instance);
    LiveData boardItems = this.viewModel.items;
    FilterController selection = this.viewModel.entriesAggregator;
    // Two columns on compact screens, three otherwise.
    int columnCount = viewContext.displaySize.isPortrait() ? 2 : 3;
    // Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so in portrait this gives two vertical
    // columns.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columnCount, 1);
    ItineraryAdapter adapter = new ItineraryAdapter(viewContext.host, viewContext.imageLoader, viewContext.numberFormat, viewContext.resolver, viewContext.navigator, boardItems, selection);
    viewContext.recyclerView.setLayoutManager(layoutManager);
    viewContext.recyclerView.setAdapter(adapter);
    // The filter bar is looked up inside the content container and paired with the trip id and
    // destination.
    TripContext filterController = new TripContext(viewContext.host, viewContext.container.findViewById(BoardViewIds.filterBar), viewContext.tripId, viewContext.destination);
    // EmptyStateObserver is driven by the adapter's empty state and is given the filter
    // controller, the board items and the selection.
    adapter.emptyState.observe(viewContext.host, new EmptyStateObserver(filterController, boardItems, selection));
    negated.observe(viewContext.host, new VisibilityObserver(viewContext));

    TripDetailsController detailsController = new TripDetailsController(this, this.tripId, this.destinationMetadata, this.tripIdSupplier);
    LiveData errors = this.viewModel.errors;
    LiveData savedItems = this.viewModel.selectedItems;
    FilterController detailsSelection = this.viewModel.entriesAggregator;
    // The details controller gets the saved items and the same aggregator the grid adapter uses,
    // so both work on one selection.
    detailsController.tripItems = savedItems;
    detailsController.filter = detailsSelection;
    detailsController.tripCard.bindTrip(detailsSelection);
    detailsSelection.filterSignals.observe(detailsController.host, new ToggleObserver(detailsController, errors));
    FragmentActivity host = detailsController.host;
    // The lambda unboxes each errors value, so errors must hold a non-null Boolean; the first load
    // sets it to false.
    errors.observe(host, value -> detailsController.setSheetVisible(((Boolean) value).booleanValue()));

    View loadingView = findViewById(TravelBoardViewIds.loadingIndicator);
    // ToggleViewsObserver receives both the loading indicator and the content container and reacts
    // to isLoading.
    this.viewModel.isLoading.observe(this, new ToggleViewsObserver(loadingView, contentView));

    this.viewModel.refreshEvents.observe(this, new TravelBoardMessageObserver(this));
    String placesTabTitle = PlaceTitles.formatPlaceTitle(this, this.destinationMetadata.title);
    ContentConfig contentConfig = new ContentConfig(tripName, this.destinationMetadata.subtitle, placesTabTitle);

    FeedItemsViewModel itemsViewModel = this.viewModel;
    String playlistId = this.tripId;
    StopId videoId = this.destinationMetadata.featureId;
    // isLoaded is set before any work, and ViewModelProvider returns the same view model after
    // recreation, so loading starts only once per view model.
    if (!itemsViewModel.isLoaded)
    {
      itemsViewModel.isLoaded = true;

      itemsViewModel.channelId = Preconditions.checkNotNull(tripName);
      itemsViewModel.playlistId = Preconditions.checkNotNull(playlistId);
      itemsViewModel.filter = Preconditions.checkNotNull(videoId);
      itemsViewModel.config = contentConfig;

      // The loading state is shown and errors is reset to false before the tasks start, which also
      // gives the menu toggle a non-null value to flip.
      itemsViewModel.isLoading.setValue(true);
      itemsViewModel.errors.setValue(false);
      LoadListTask listTask = new LoadListTask(itemsViewModel.account);
      listTask.callback = new SubscriptionObserver(itemsViewModel);

      // The cancel action calls reset on the view model.
      listTask.cancelAction = () -> itemsViewModel.reset();
      // The list task receives the trip name, which is stored as channelId.
      listTask.execute(new String[] { itemsViewModel.channelId });

      EntitySuggestionTask expandTask = (EntitySuggestionTask) itemsViewModel.sourceProvider.get();
      expandTask.callback = new VideoTypeFilterCallback(itemsViewModel);
      // The suggestion parameters are the trip name, the trip id, the feature id, an empty string
      // and null.
      expandTask.execute(new EntitySuggestionParams[] { new EntitySuggestionParams(itemsViewModel.channelId, itemsViewModel.playlistId, itemsViewModel.filter, "", null) });
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    // Two menu resources are inflated into the same menu, and menuToggle is then looked up among
    // their items.
    getMenuInflater().inflate(ThemeIds.primaryTheme, menu);
    getMenuInflater().inflate(ThemeIds.secondaryTheme, menu);
    MenuItem menuItem = menu.findItem(TravelBoardViewIds.menuToggle);
    MenuItemHolder holder = new MenuItemHolder(this, menuItem);
    this.viewModel.errors.observe(holder.host, new MenuIconObserver(holder));

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int itemId = menuItem.getItemId();

    if (itemId == TravelBoardViewIds.menuToggle)
    {
      FeedItemsViewModel viewModel = this.viewModel;
      // Flips errors; getValue is unboxed, so this relies on errors already holding a value, as
      // set during the first load.
      viewModel.errors.setValue(!((Boolean) viewModel.errors.getValue()).booleanValue());
      return true;
    }
    if (itemId == TravelBoardViewIds.menuSearch)
    {
      // Opens landmark search for the stored trip id and destination.
      startActivity(LandmarkSearchIntents.createIntent(this, this.tripId, this.destinationMetadata));
      return true;
    }
    // Any other item falls through to the superclass.
    return super.onOptionsItemSelected(menuItem);
  }
}
