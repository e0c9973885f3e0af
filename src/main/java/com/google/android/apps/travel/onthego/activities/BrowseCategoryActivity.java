/*
 * Shows the landmarks of one category at a trip destination, either as a list or as a map.
 * onCreate reads the trip, category and destination from the intent and the account name from
 * fragmentProvider, then sets up the list. While hasMenu is false, onResume starts a load task for
 * the category and no map toggle is offered. Once the toggle is shown, it puts a PoiMapFragment
 * into mapContainer and hides the list, or removes the map and shows the list again; a null
 * categoryFragment means list mode.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.CategoryLandmarksTask;
import unnamed.CategoryLoadedCallback;
import unnamed.Destination;
import unnamed.Drawables;
import android.support.v4.app.FragmentManager;
import com.google.common.base.Preconditions;
import unnamed.HeaderLayoutManager;
import unnamed.LandmarkByCategoryProvider;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.Menus;
import unnamed.PoiListManager;
import unnamed.PoiMapFragment;
import javax.inject.Provider;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.ListRepository;
import unnamed.ViewIds;

public class BrowseCategoryActivity extends ToolbarActivity {
    public RecyclerView categoryList;
    public PoiMapFragment categoryFragment;
    public ListRepository destinationCache;
    public LandmarkByCategoryProvider categoryStore;
    public PoiListManager tripStore;
    public Provider fragmentProvider;
    public String accountName;
    public String tripId;
    public Destination destinationMetadata;
    public String categoryMid;
    public String categoryText;
    /**
     * False from construction. It gates both the toggle menu and the load started in onResume.
     */
    public boolean hasMenu;

    public BrowseCategoryActivity() {
        super(Layouts.browseCategoryActivity);
        this.hasMenu = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // checkNotNull throws at creation if the account, trip id, category id or destination is
        // missing, so the screen fails at once instead of later; only categoryText may be absent.
        this.accountName = Preconditions.checkNotNull((String) this.fragmentProvider.get());
        this.tripId = Preconditions.checkNotNull(this.getIntent().getStringExtra("trip_id"));
        this.categoryMid = Preconditions.checkNotNull(this.getIntent().getStringExtra("category_mid"));
        this.categoryText = this.getIntent().getStringExtra("category_text");
        this.destinationMetadata = Preconditions.checkNotNull((Destination) this.getIntent().getParcelableExtra("destination_metadata"));
        this.toolbar.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        this.categoryList = (RecyclerView) this.findViewById(ViewIds.categoryList);
        HeaderLayoutManager layoutManager = new HeaderLayoutManager(this, 1, false, this.sharer);
        this.categoryList.setLayoutManager(layoutManager);
        this.setTitle(this.categoryText);
        // Picks up a map fragment already in mapContainer, such as one restored by the fragment
        // manager, so the mode found at creation is kept.
        this.categoryFragment = (PoiMapFragment) this.getSupportFragmentManager().findFragmentById(ViewIds.mapContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The toggle is inflated only when hasMenu is set; otherwise only the base menu appears.
        if (this.hasMenu) {
            this.getMenuInflater().inflate(Menus.mapToggle, menu);
            this.updateMenuItem(menu.findItem(ViewIds.toggleMap));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.toggleMap) {
            FragmentManager fragments = this.getSupportFragmentManager();
            if (this.categoryFragment == null) {
                this.categoryFragment = PoiMapFragment.newInstance(this.tripId, this.destinationMetadata);
                PoiMapFragment fragment = this.categoryFragment;
                LandmarkByCategoryProvider categoryStore = this.categoryStore;
                // The map is given the category store; the first entry's tripId is passed when the
                // store has entries, and null when it is empty.
                fragment.showPois(categoryStore, categoryStore.size() > 0 ? this.categoryStore.get(0).tripId : null, true, false);
                // replace swaps out anything already in mapContainer; the list is then set to GONE
                // (8).
                fragments.beginTransaction().replace(ViewIds.mapContainer, this.categoryFragment, null).commit();
                this.categoryList.setVisibility(8);
            } else {
                this.categoryList.setVisibility(0);
                // Shows the list (0 is VISIBLE), removes the map and clears the field, so
                // updateMenuItem then sees list mode.
                fragments.beginTransaction().remove(this.categoryFragment).commit();
                this.categoryFragment = null;
            }

            // Runs after the mode change, so the item shows the mode the next tap switches to.
            this.updateMenuItem(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Labels the next toggle target: the list icon and text while the map is shown, the map icon
     * and text otherwise.
     */
    private final void updateMenuItem(MenuItem item) {
        if (this.categoryFragment != null) {
            item.setIcon(Drawables.listIcon);
            item.setTitle(Strings.showList);
            return;
        }
        item.setIcon(Drawables.mapIcon);
        item.setTitle(Strings.showMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.hasMenu) {
            // setFinishOnError closes the screen if loading fails; the task receives the
            // destination feature id as a string and the category id.
            LifecycleAsyncTask task = new CategoryLandmarksTask(this).attachActivity(this);
            task.callback = new CategoryLoadedCallback(this);
            task.setTitleResId(Strings.loadingCategory).setFinishOnError()
                    .execute(new String[]{this.destinationMetadata.featureId.toString(), this.categoryMid});
        }
    }
}
