/*
 * Shows the restaurants of one group within a trip destination as a card list, with an optional
 * map and, behind a feature flag, a filter and sort. onCreate reads the trip, group and
 * destination from the intent. It either passes the cached destination result to
 * loadRestaurantGroup or starts a fetch task first. loadRestaurantGroup finds the matching group
 * and starts a second task for its places, and showRestaurants filters, sorts and renders them.
 * filterState is shared by onFilterChanged, showRestaurants and the saved-state methods, and
 * updateEmptyState picks which of the list, the map and the empty view is visible.
 */
package com.google.android.apps.travel.onthego.activities;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.Destination;
import unnamed.DistanceComparator;
import unnamed.Drawables;
import unnamed.FeatureFlags;
import unnamed.FilterChangeListener;
import unnamed.FilterFragment;
import unnamed.HeaderLayoutManager;
import unnamed.TntCategory;
import unnamed.Itinerary;
import unnamed.LayoutChangeForwarder;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.LocationFinder;
import unnamed.Menus;
import unnamed.OpenHours;
import unnamed.PlaceCardAdapter;
import unnamed.PoiMapHost;
import javax.inject.Provider;
import unnamed.RatingComparator;
import unnamed.ResponseResult;
import unnamed.RestaurantSearchParams;
import unnamed.RestaurantSearchTask;
import unnamed.ResultCache;
import unnamed.SearchGroup;
import unnamed.SearchItem;
import unnamed.SearchRequest;
import unnamed.Strings;
import unnamed.TipsCategory;
import unnamed.TipsParams;
import unnamed.TipsTask;
import unnamed.ToolbarActivity;
import unnamed.ListItem;
import unnamed.ListRepository;
import unnamed.TripSection;
import unnamed.ViewIds;
import unnamed.SpacerHeightUpdater;
import unnamed.FilterResetClickListener;
import unnamed.RestaurantsLocaleConsumer;
import unnamed.RestaurantsResultConsumer;

public class RestaurantsListActivity extends ToolbarActivity implements FilterChangeListener {
    /**
     * Read by onFilterChanged and onCreateOptionsMenu: a filter change re-renders it only while it
     * is non-null, and the map toggle is inflated only while it is non-null.
     */
    public List pendingRestaurants;
    public View emptyView;
    public View progressView;
    /**
     * Non-null only while a map is attached; updateEmptyState and updateMenuItem treat it as the
     * map-showing flag, and restaurantMapFragment is set and cleared with it.
     */
    public Fragment mapFragment;
    public String restaurantGroupId;
    public Destination destinationMetadata;
    public PoiMapHost restaurantMapFragment;
    public View contentLayout;
    public ResultCache destinationRepository;
    public RecyclerView recyclerView;
    public TripSection restaurantList;
    public Provider mapFragmentProvider;
    public Provider accountProvider;
    public String accountName;
    public Provider groupTaskProvider;
    public Provider fetchTaskProvider;
    /**
     * Current filter and sort choice: restored from the FILTER_STATE bundle, changed by
     * onFilterChanged, read by showRestaurants and written back in onSaveInstanceState.
     */
    public SearchRequest filterState;
    public ListRepository userFilter;
    public Provider localeProvider;
    public LocationFinder locationSource;
    public String tripId;
    public FeatureFlags featureFlags;

    public RestaurantsListActivity() {
        super(Layouts.restaurantsListActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each checkNotNull throws NullPointerException when the account or a required extra is
        // absent, so the activity cannot start without a trip, a group and a destination.
        this.accountName = Preconditions.checkNotNull((String) this.accountProvider.get());
        this.tripId = Preconditions.checkNotNull(getIntent().getStringExtra("trip_id"));
        this.restaurantGroupId = Preconditions.checkNotNull(getIntent().getStringExtra("restaurant_group_id"));
        this.destinationMetadata = Preconditions.checkNotNull((Destination) getIntent().getParcelableExtra("destination_metadata"));
        this.recyclerView = (RecyclerView) findViewById(ViewIds.restaurantList);
        HeaderLayoutManager layoutManager = new HeaderLayoutManager(this, 1, false, sharer);
        this.recyclerView.setLayoutManager(layoutManager);
        this.contentLayout = findViewById(ViewIds.contentContainer);
        this.progressView = findViewById(ViewIds.loadingOverlay);
        this.emptyView = findViewById(ViewIds.emptyState);
        // Hides the content and shows the progress overlay until showRestaurants runs.
        showLoading(true);

        // After recreation the fragment manager may still hold the map fragment, so map mode
        // survives; on a fresh start this is null, which means list mode.
        this.mapFragment = getSupportFragmentManager().findFragmentById(ViewIds.mapContainer);
        this.restaurantMapFragment = (PoiMapHost) this.mapFragment;

        this.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        View spacer = findViewById(ViewIds.layoutSpacer);
        View anchor = findViewById(ViewIds.layoutAnchor);

        anchor.addOnLayoutChangeListener(new LayoutChangeForwarder(new SpacerHeightUpdater(spacer, anchor)));
        if (this.featureFlags.isFancyRestaurantsEnabled()) {
            FilterFragment filterFragment;
            // A restored FilterFragment is reused rather than added twice, and its listener is
            // assigned on every create because a recreated activity is a new object.
            FilterFragment existingFilter = (FilterFragment) getSupportFragmentManager().findFragmentById(ViewIds.filterContainer);
            if (existingFilter != null) {
                filterFragment = existingFilter;
            } else {
                filterFragment = new FilterFragment();
            }
            if (existingFilter == null) {
                replaceFragment(ViewIds.filterContainer, filterFragment, null);
            }
            filterFragment.filterListener = this;
            this.emptyView.findViewById(ViewIds.emptyStateAction).setOnClickListener(new FilterResetClickListener(filterFragment));
        }

        if (this.featureFlags.isFancyRestaurantsEnabled()) {
            findViewById(ViewIds.filterContainer).setVisibility(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.recyclerView.getLayoutParams();
            // Doubles the list's top margin with a shift, e.g. 16px becomes 32px, so the list
            // starts lower while the filter bar is visible.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin << 1, layoutParams.rightMargin, layoutParams.bottomMargin);
            this.recyclerView.setLayoutParams(layoutParams);
        }

        if (bundle != null) {
            SearchRequest filter = this.filterState;
            Bundle filterBundle = bundle.getBundle("FILTER_STATE");
            // Keys pair with onSaveInstanceState: SHOW_SAVED_PLACES feeds sortByDistance and
            // SHOW_OPEN feeds useRatings, the same pairing onFilterChanged uses.
            filter.sortByDistance = filterBundle.getBoolean("SHOW_SAVED_PLACES");
            filter.useRatings = filterBundle.getBoolean("SHOW_OPEN");
            filter.sortOrder = filterBundle.getInt("SORT_BY");
        }

        // The cache key is trip id, destination feature id and current locale, so a locale change
        // misses the cache and leads to a fresh fetch.
        ResponseResult cachedResult = this.destinationRepository.get(this.tripId, this.destinationMetadata.featureId.toString(), (Locale) this.localeProvider.get());
        if (cachedResult == null) {
            LifecycleAsyncTask task = ((TipsTask) this.fetchTaskProvider.get()).attachActivity(this);
            task.callback = new RestaurantsLocaleConsumer(this);

            task.setTitleResId(Strings.fetchingTips).setFinishOnError().execute(new TipsParams[]{new TipsParams(this.accountName, this.tripId, this.destinationMetadata.featureId.toString(), this.destinationMetadata.featureId)});
            // Returns so loadRestaurantGroup is not called here without a result; the task's
            // callback receives the fetched data.
            return;
        }
        loadRestaurantGroup(cachedResult);
    }

    @Override
    public final void onFilterChanged(boolean showOpen, boolean showSaved, int sortBy) {
        SearchRequest filter = this.filterState;
        filter.useRatings = showOpen;
        filter.sortByDistance = showSaved;
        filter.sortOrder = sortBy;
        if (this.pendingRestaurants != null) {
            showRestaurants(this.pendingRestaurants);
        }
    }

    private final void showLoading(boolean loading) {
        // 8 is View.GONE and 0 is View.VISIBLE; the content and the progress overlay always take
        // opposite states.
        int visibility = loading ? 8 : 0;
        this.contentLayout.setVisibility(visibility);
        this.progressView.setVisibility(loading ? 0 : 8);
    }

    /**
     * Turns off loading and applies filter and sort when the flag is on. It then rebuilds the
     * adapter from each item's details, passes the same section to an attached map and refreshes
     * visibility.
     */
    public final void showRestaurants(List list) {
        showLoading(false);
        if (this.featureFlags.isFancyRestaurantsEnabled()) {
            Location currentLocation = this.locationSource.lastLocation;
            SearchRequest filter = this.filterState;
            // Stores the latest known location in the filter so the distance comparator, which is
            // given the filter, can use it.
            filter.location = currentLocation;
            // One Calendar is reused; each iteration resets its time zone and time before
            // OpenHours reads it, so no restaurant sees another's zone.
            Calendar instance = Calendar.getInstance();
            List filtered = new ArrayList<>();
            for (Itinerary restaurant : (List<Itinerary>) list) {
                // Places without opening hours pass only while the open filter is off.
                boolean matchesOpen;
                if (restaurant.details.photo != null) {
                    instance.setTimeZone(TimeZone.getTimeZone(restaurant.details.summary));
                    instance.setTimeInMillis(System.currentTimeMillis());
                    OpenHours openHours = new OpenHours(restaurant.details.photo, instance, false, false);
                    // With the open filter on, a place with hours passes only when isOpenOrUnknown
                    // is true; with it off every place passes.
                    matchesOpen = !filter.useRatings || openHours.isOpenOrUnknown();
                } else {
                    matchesOpen = !filter.useRatings;
                }
                boolean matchesSaved;
                // With the saved filter on, a place passes only if saved, and filter.hasStars
                // makes every place fail. Saved means that some starred list holds the place's
                // tripId when constellation is enabled, otherwise that details.index is 1; e.g.
                // constellation off and index 0 means the place is dropped.
                if (filter.sortByDistance) {
                    boolean saved = false;
                    if (!filter.hasStars) {
                        if (filter.config.isConstellationEnabled()) {
                            String placeId = restaurant.details.tripId;
                            Iterator iterator = filter.stars.getAll().iterator();
                            while (iterator.hasNext()) {
                                if (((ListItem) iterator.next()).hasItemWithValue(placeId)) {
                                    saved = true;
                                    break;
                                }
                            }
                        } else {
                            saved = restaurant.details.index == 1;
                        }
                    }
                    matchesSaved = saved;
                } else {
                    matchesSaved = true;
                }
                if (matchesOpen && matchesSaved) {
                    filtered.add(restaurant);
                }
            }
            int sortOrder = filter.sortOrder;
            // sortOrder 1 sorts by rating, 2 by distance, and any other value keeps the received
            // order; Collections.sort is stable, so ties keep that order too.
            if (sortOrder != 1) {
                if (sortOrder == 2) {
                    Collections.sort(filtered, new DistanceComparator(filter));
                }
            } else {
                Collections.sort(filtered, RatingComparator.INSTANCE);
            }
            list = filtered;
        }
        // Requests a menu rebuild so onCreateOptionsMenu re-checks pendingRestaurants and
        // refreshes the toggle.
        invalidateOptionsMenu();

        List places = new ArrayList<>();
        for (Itinerary restaurant : (List<Itinerary>) list) {
            places.add(restaurant.details);
        }
        this.restaurantList = new TripSection(places);
        PlaceCardAdapter adapter = new PlaceCardAdapter(this, this, this.restaurantList, this.accountName, this.tripId, this.destinationMetadata, this.userFilter);

        this.recyclerView.setAdapter(adapter);
        if (this.restaurantMapFragment != null) {
            PoiMapHost mapHost = this.restaurantMapFragment;
            TripSection section = this.restaurantList;

            // The first place's tripId is passed, or null when the section is empty, so get(0) is
            // never called on an empty list.
            mapHost.showPois(section, section.size() > 0 ? this.restaurantList.get(0).tripId : null, true, false);
        }

        updateEmptyState();
    }

    /**
     * Shows the empty view when there are no items, else the map if one is attached, else the
     * list. E.g. 5 items with a map leave the list GONE and the map VISIBLE. An adapter must
     * already be set, since its item count is read.
     */
    public final void updateEmptyState() {
        boolean hasMap = this.mapFragment != null;
        boolean isEmpty = this.recyclerView.getAdapter().getItemCount() == 0;
        this.emptyView.setVisibility(isEmpty ? 0 : 8);
        this.recyclerView.setVisibility((!isEmpty && !hasMap) ? 0 : 8);
        if (this.mapFragment != null) {
            this.mapFragment.getView().setVisibility((isEmpty || !hasMap) ? 8 : 0);
        }
    }

    /**
     * Walks sections, then groups, then items, for the first RESTAURANTS item whose groupId equals
     * restaurantGroupId; the labeled break leaves all three loops on that match.
     */
    public final void loadRestaurantGroup(ResponseResult result) {
        String groupId = this.restaurantGroupId;
        SearchItem restaurantGroup = null;
        search:
        for (TntCategory section : (List<TntCategory>) result.getItems()) {
            for (SearchGroup group : (List<SearchGroup>) section.getItems()) {
                for (SearchItem item : (List<SearchItem>) group.items()) {
                    if (item.type() == TipsCategory.RESTAURANTS && item.groupId().equals(groupId)) {
                        restaurantGroup = item;
                        break search;
                    }
                }
            }
        }
        // No match finishes the activity; a match sets the title and searches the group's places.
        if (restaurantGroup != null) {
            setTitle(restaurantGroup.title());
            List entries = restaurantGroup.getPlaces();
            LifecycleAsyncTask task = ((RestaurantSearchTask) this.groupTaskProvider.get()).attachActivity(this);
            task.callback = new RestaurantsResultConsumer(this);

            task.setTitleResId(Strings.fetchingRestaurants).setFinishOnError().execute(new RestaurantSearchParams[]{new RestaurantSearchParams(this.accountName, this.tripId, this.destinationMetadata.featureId, entries)});
            return;
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true shows the menu either way; only the map toggle waits for
        // pendingRestaurants.
        if (this.pendingRestaurants != null) {
            getMenuInflater().inflate(Menus.mapToggle, menu);
            updateMenuItem(menu.findItem(ViewIds.actionToggleMap));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.actionToggleMap) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // No map yet: builds one from the provider, gives it the current section and swaps it
            // into mapContainer.
            if (this.mapFragment == null) {
                this.restaurantMapFragment = (PoiMapHost) this.mapFragmentProvider.get();
                this.restaurantMapFragment.setArgs(this.tripId, this.destinationMetadata);
                this.mapFragment = this.restaurantMapFragment.asFragment();

                PoiMapHost mapHost = this.restaurantMapFragment;
                TripSection section = this.restaurantList;
                mapHost.showPois(section, section.size() > 0 ? this.restaurantList.get(0).tripId : null, true, false);

                FragmentTransaction transaction = fragmentManager.beginTransaction().replace(ViewIds.mapContainer, this.mapFragment, null);

                // Refresh the visibility once the map fragment has been committed.
                Runnable onCommit = this::updateEmptyState;

                // Deferring matters because updateEmptyState calls getView() on the new map
                // fragment.
                transaction.runOnCommit(onCommit);

                transaction.commit();
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this.mapFragment);

                transaction.commit();

                // Both references are cleared before updateEmptyState, so it sees list mode and
                // does not touch the removed fragment's view.
                this.mapFragment = null;
                this.restaurantMapFragment = null;
                updateEmptyState();
            }
            // Runs after mapFragment changes, so the item offers the action for the new state.
            updateMenuItem(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final void updateMenuItem(MenuItem menuItem) {
        int titleRes;
        int iconRes;
        // With a map showing the item offers the list; otherwise it offers the map.
        if (this.mapFragment != null) {
            iconRes = Drawables.icList;
            titleRes = Strings.showList;
        } else {
            iconRes = Drawables.icMap;
            titleRes = Strings.showMap;
        }
        menuItem.setIcon(iconRes);
        menuItem.setTitle(titleRes);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SearchRequest filter = this.filterState;
        Bundle filterBundle = new Bundle();
        filterBundle.putBoolean("SHOW_OPEN", filter.useRatings);
        filterBundle.putInt("SORT_BY", filter.sortOrder);
        filterBundle.putBoolean("SHOW_SAVED_PLACES", filter.sortByDistance);
        bundle.putBundle("FILTER_STATE", filterBundle);
    }

}
