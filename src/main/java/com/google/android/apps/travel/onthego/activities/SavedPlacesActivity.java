/*
 * Shows the places saved for one trip destination as a card list below a scrolling header image,
 * with pull-to-refresh and a toggle to a map of the same places. On the first resume and on each
 * pull, onRefresh starts DownloadService to update the user context. A FlagValue event on the Otto
 * bus then reloads the list through fetchSavedPlaces(false), and the bus is registered only
 * between onResume and onPause. Later resumes fetch directly with true. savedPlacesData and
 * savedPlacesAdapter hold the loaded result, which the map toggle and updateMenuItem read.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.common.base.Preconditions;

import com.squareup.otto.Bus;
import unnamed.Colors;
import unnamed.Destination;
import unnamed.DimensionUtil;
import unnamed.Drawables;
import unnamed.EventLogger;
import unnamed.FlagValue;
import unnamed.FlaggedTask;
import unnamed.HeaderLayoutManager;
import unnamed.HeaderScrollListener;
import unnamed.ImageLoader;
import unnamed.LandmarkResult;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.Logger;
import unnamed.Menus;
import unnamed.PlaceCardAdapter;
import unnamed.PoiMapFragment;
import javax.inject.Provider;
import unnamed.SavedPlacesParams;
import unnamed.ScrollHeaderController;
import unnamed.StopId;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.ViewIds;
import unnamed.ViewPaddingUtils;
import unnamed.SavedPlacesLoadedConsumer;
import unnamed.SavedPlacesHeaderScrollListener;
import com.squareup.otto.Subscribe;

public class SavedPlacesActivity extends ToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {
    public View contentRoot;
    public RecyclerView savedPlacesList;
    public View emptyView;
    public FixedAspectRatioFrameLayout headerLayout;
    public ImageView headerImage;
    /**
     * Non-null exactly while a map is attached; it decides the toggle's icon and whether the
     * refresh layout or the map is shown.
     */
    public PoiMapFragment mapFragment;
    public ScrollHeaderController headerController;
    public HeaderScrollListener scrollListener;
    public LandmarkResult savedPlacesData;
    public ImageLoader dimensions;
    public Provider savedPlacesTaskProvider;
    public String tripId;
    public boolean initialSyncDone;
    public SwipeRefreshLayout refreshLayout;
    public String accountName;
    public Destination destinationMetadata;
    public Provider accountProvider;
    public PlaceCardAdapter savedPlacesAdapter;
    public Bus eventBus;
    public EventLogger contextTracker;
    /**
     * Kept from onCreateOptionsMenu so the toggle can be updated outside the menu callbacks.
     */
    public MenuItem mapMenuItem;

    public SavedPlacesActivity() {
        super(Layouts.savedPlacesActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The account and both extras are required; checkNotNull throws if any is missing.
        this.accountName = Preconditions.checkNotNull((String) this.accountProvider.get());
        setTitle(getString(Strings.savedPlaces));

        this.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        this.tripId = Preconditions.checkNotNull(getIntent().getStringExtra("trip_id"));
        this.destinationMetadata = Preconditions.checkNotNull((Destination) getIntent().getParcelableExtra("destination_metadata"));
        String trip = String.valueOf(this.tripId);
        // tripId is non-null here, so the length check only decides whether the id is appended to
        // the logged prefix.
        Logger.info(trip.length() != 0 ? "Displaying saved places for trip id: ".concat(trip) : new String("Displaying saved places for trip id: "));
        this.contentRoot = findViewById(ViewIds.loadingOverlay);
        this.contentRoot.setBackgroundResource(Colors.savedPlacesBackground);

        this.savedPlacesList = (RecyclerView) findViewById(ViewIds.savedPlacesList);
        // headerOffset becomes the top padding of the list and the empty view and the refresh
        // spinner's end offset, so each starts below the header.
        int headerOffset = this.dimensions.getHeightFor(DimensionUtil.getHeaderHeight(this, false));

        ViewPaddingUtils.adjustPadding(this.savedPlacesList, 0, headerOffset, 0, 0);
        // The list and the empty view both start GONE, so neither shows before data arrives.
        this.savedPlacesList.setVisibility(8);
        this.emptyView = findViewById(ViewIds.savedPlacesEmpty);
        ViewPaddingUtils.adjustPadding(this.emptyView, 0, headerOffset, 0, 0);
        this.emptyView.setVisibility(8);

        this.headerLayout = (FixedAspectRatioFrameLayout) findViewById(ViewIds.headerImageFrame);
        // The header frame's aspect ratio comes from the same header height used for headerOffset.
        this.headerLayout.setAspectRatio(this.dimensions.getAspectRatioFor(DimensionUtil.getHeaderHeight(this, false)));
        this.headerImage = (ImageView) findViewById(ViewIds.headerImage);

        this.refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swipeRefresh);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner moves from 0 down to headerOffset, so it appears below the header; true lets
        // it scale.
        swipeRefreshLayout.setProgressViewOffset(true, 0, headerOffset);

        View headerContainer = findViewById(ViewIds.headerContainer);
        ScrollHeaderController controller = new ScrollHeaderController(this, headerContainer, this.headerImage, false, this.dimensions, this.sharer.isPortrait());
        this.headerController = controller;
        HeaderLayoutManager layoutManager = new HeaderLayoutManager(this, 1, false, this.sharer);
        this.savedPlacesList.setLayoutManager(layoutManager);
        // The listener is attached in onResume and removed in onPause, not here.
        this.scrollListener = new SavedPlacesHeaderScrollListener(this, this.savedPlacesList, controller);
        Fragment existingFragment = getSupportFragmentManager().findFragmentById(ViewIds.mapContainer);
        // Reattaches a map fragment restored by the fragment manager after recreation.
        if (existingFragment != null) {
            this.mapFragment = (PoiMapFragment) existingFragment;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means onUserContextUpdatedEvent only runs
        // while the activity is resumed.
        this.eventBus.register(this);
        this.contextTracker.logViewWithLabel(this.savedPlacesList, this.tripId, "saved_places");
        this.savedPlacesList.addOnScrollListener(this.scrollListener);
        // The first resume requests a user context update through onRefresh(), and later resumes
        // fetch with true. initialSyncDone is not saved in the bundle, so a recreated activity runs
        // onRefresh() again.
        if (!this.initialSyncDone) {
            onRefresh();
            this.initialSyncDone = true;
        } else {
            fetchSavedPlaces(true);
        }
    }

    /**
     * Each call takes a new task from the provider; z is passed unchanged as the last
     * SavedPlacesParams argument, true from onResume and false after a user context update.
     */
    private final void fetchSavedPlaces(boolean z) {
        LifecycleAsyncTask task = ((FlaggedTask) this.savedPlacesTaskProvider.get()).attachActivity(this);
        task.callback = new SavedPlacesLoadedConsumer(this);
        task.setTitleResId(Strings.fetchingSavedPlaces).setFinishOnError().execute(new SavedPlacesParams[]{new SavedPlacesParams(this.accountName, this.tripId, this.destinationMetadata.featureId, z)});
    }

    @Override
    public void onPause() {
        super.onPause();
        this.eventBus.unregister(this);
        // Cancels the header animation, the scroll tracking and the spinner so none continue past
        // the pause.
        this.headerController.cancelAnimation();
        this.savedPlacesList.removeOnScrollListener(this.scrollListener);
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(Menus.mapToggle, menu);
        this.mapMenuItem = menu.findItem(ViewIds.actionToggleMap);
        updateMenuItem(this.mapMenuItem);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.actionToggleMap) {

            LandmarkResult data = this.savedPlacesData;
            // Without loaded entities the toggle does nothing but still consumes the click.
            if (!(data == null || data.entities == null)) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                if (this.mapFragment == null) {
                    this.mapFragment = PoiMapFragment.newInstance(this.tripId, this.destinationMetadata);
                    // Passes the first entity's tripId, or null when there are none, along with
                    // the entities and data.complete.
                    this.mapFragment.showPois(this.savedPlacesData.entities, this.savedPlacesData.entities.size() > 0 ? this.savedPlacesData.entities.get(0).tripId : null, true, this.savedPlacesData.complete);

                    fragmentManager.beginTransaction().replace(ViewIds.mapContainer, this.mapFragment, null).commit();
                    // The refresh layout is hidden while the map shows and made visible again when
                    // the map is removed.
                    this.refreshLayout.setVisibility(8);
                } else {
                    this.refreshLayout.setVisibility(0);

                    fragmentManager.beginTransaction().remove(this.mapFragment).commit();
                    this.mapFragment = null;
                }
                // Runs after either switch; updateMenuItem then reflects the new mapFragment.
                this.scrollListener.init();
                updateMenuItem(item);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateMenuItem(MenuItem menuItem) {
        boolean visible = true;
        // The toggle is hidden while savedPlacesAdapter is null or its getItemCount() is not
        // positive.
        if (this.savedPlacesAdapter == null || this.savedPlacesAdapter.getItemCount() <= 0) {
            visible = false;
        }

        menuItem.setVisible(visible);
        // Defaults offer the map; with a map attached the item offers the list.
        int iconRes = Drawables.icMap;
        int titleRes = Strings.showMap;

        if (this.mapFragment != null) {
            iconRes = Drawables.icList;
            titleRes = Strings.showList;
        }

        menuItem.setIcon(iconRes);
        menuItem.setTitle(titleRes);
    }

    @Override
    public final void onRefresh() {
        this.refreshLayout.setRefreshing(true);


        String account = this.accountName;
        String trip = this.tripId;
        StopId destinationId = this.destinationMetadata.featureId;
        Intent start = DownloadService.createTripIntent(this, account, trip);
        start.putExtra("destination_id", destinationId.toString());
        start.setAction("action.UPDATE_USER_CONTEXT");
        startService(start);
        String sentTrip = String.valueOf(this.tripId);
        Logger.info(sentTrip.length() != 0 ? "Intent UPDATE_USER_CONTEXT sent for: ".concat(sentTrip) : new String("Intent UPDATE_USER_CONTEXT sent for: "));
    }

    /**
     * Otto calls this for each FlagValue posted while the activity is registered; it reloads with
     * false, unlike the true used on later resumes.
     */
    @Subscribe
    public void onUserContextUpdatedEvent(FlagValue event) {
        fetchSavedPlaces(false);
    }
}
