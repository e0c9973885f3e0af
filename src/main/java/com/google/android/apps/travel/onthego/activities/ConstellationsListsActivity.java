/*
 * Shows a trip's saved lists as tabs over a pager, with an optional map view. onCreate wires the
 * views, sets the header from the destination, starts a LoadListTask for the current account and
 * registers on the event bus. Once an adapter exists, each sync event refreshes it and rebuilds
 * the tabs. selectedItem follows the tab indicator and controls whether the filter action shows.
 * The map toggle puts a PoiMapFragment into mapContainer and points the adapter at it. The bus
 * registration made in onCreate is undone in onDestroy.
 */
package com.google.android.apps.travel.onthego.activities;

import android.support.v7.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

import java.util.List;

import com.squareup.otto.Bus;
import unnamed.Colors;
import unnamed.ConfirmListActionListener;
import unnamed.ConstellationPagerAdapter;
import unnamed.Destination;
import unnamed.DimensionUtil;
import unnamed.Drawables;
import com.squareup.otto.Subscribe;
import android.support.v4.app.FragmentManager;
import unnamed.ImageLoader;
import unnamed.IndicatorListener;
import unnamed.Layouts;
import unnamed.LifecycleAsyncTask;
import unnamed.ListsLoadedCallback;
import unnamed.LoadListTask;
import unnamed.Menus;
import unnamed.NonNullString;
import unnamed.PlaceTitles;
import unnamed.PoiListManager;
import unnamed.PoiMapFragment;
import javax.inject.Provider;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.ListItem;
import unnamed.ListRepository;
import unnamed.TypefaceFactory;
import android.support.v4.view.ViewCompat;
import com.google.common.base.Preconditions;
import unnamed.ViewIds;

public class ConstellationsListsActivity extends ToolbarActivity implements IndicatorListener {
    public View contentView2;
    public View emptyView;
    public ListRepository tripDataCache;
    public PoiMapFragment categoryFragment;
    public MenuItem listMenuItem;
    public MenuItem filterMenuItem;
    /**
     * While this is null, sync events are ignored and the map toggle stays hidden.
     */
    public ConstellationPagerAdapter adapter;
    /**
     * The list under the tab indicator, set in onIndicatorMoved; while it is null the filter
     * action is hidden.
     */
    public ListItem selectedItem;
    /**
     * Kept so the task's references can be cleared when a sync event arrives.
     */
    public LoadListTask syncTask;
    public String tripId;
    public Destination destinationMetadata;
    public PoiListManager tripStore;
    public Provider accountIdProvider;
    public TypefaceFactory imageLoader;
    public Bus eventBus;
    public ImageLoader layoutAdapter;
    public ViewPager viewPager;
    public TabbedLayout tabLayout;
    public View progressView2;

    public ConstellationsListsActivity() {
        super(Layouts.constellationsListsActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.tripId = this.getIntent().getStringExtra("trip_id");
        this.destinationMetadata = (Destination) this.getIntent().getParcelableExtra("destination_metadata");
        this.viewPager = (ViewPager) this.findViewById(ViewIds.listsPager);
        this.tabLayout = (TabbedLayout) this.findViewById(ViewIds.listsTabs);
        // Makes this activity receive onIndicatorMoved as the indicator moves between tabs.
        this.tabLayout.indicatorListener = this;
        this.progressView2 = this.findViewById(ViewIds.listsProgress);
        this.contentView2 = this.findViewById(ViewIds.listsContent);
        this.emptyView = this.findViewById(ViewIds.listsEmpty);
        ((FixedAspectRatioFrameLayout) this.findViewById(ViewIds.headerFrame)).setAspectRatio(this.layoutAdapter.getAspectRatioFor(DimensionUtil.getHeaderHeight(this, false)));
        ((TextView) this.findViewById(ViewIds.headerTitle)).setText(this.getResources().getString(Strings.constellationsHeaderTitle, this.destinationMetadata.title));
        LifecycleAsyncTask task = new LoadListTask(this.tripStore).attachActivity(this);
        task.callback = new ListsLoadedCallback(this);
        // checkNotNull throws if no account id is available, before the task is given any input.
        this.syncTask = (LoadListTask) task.execute(new String[]{Preconditions.checkNotNull((String) this.accountIdProvider.get())});
        this.categoryFragment = (PoiMapFragment) this.getSupportFragmentManager().findFragmentById(ViewIds.mapContainer);
        // Registration makes this activity receive the bus's sync events; without the matching
        // unregister in onDestroy, the bus would keep a reference to the destroyed activity.
        this.eventBus.register(this);
    }

    @Subscribe
    public void onConstellationListsSyncedEvent(NonNullString event) {
        if (this.adapter != null) {
            LifecycleAsyncTask task = this.syncTask;
            if (task != null) {
                task.clearReferences();
            }
            this.adapter.notifyDataSetChanged();
            this.refreshTabs();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(Menus.listActions, menu);
        // Both items are cached in fields because onPrepareOptionsMenu uses them, so it must run
        // after this method.
        this.filterMenuItem = menu.findItem(ViewIds.listActions);
        this.getMenuInflater().inflate(Menus.mapToggle, menu);
        this.listMenuItem = menu.findItem(ViewIds.toggleMap);
        this.updateMenuItem(this.listMenuItem);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean visible = true;
        // The filter action shows only when a list is selected and its info.count is 2 or 3; any
        // other count, or no selection, hides it.
        this.filterMenuItem.setVisible(this.selectedItem != null && (this.selectedItem.info.count == 2 || this.selectedItem.info.count == 3) ? true : false);
        MenuItem listItem = this.listMenuItem;
        // The map toggle shows only when there is an adapter holding at least one item.
        if (this.adapter == null) {
            visible = false;
        } else if (this.adapter.items.size() <= 0) {
            visible = false;
        }

        listItem.setVisible(visible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ViewIds.toggleMap) {
            FragmentManager fragments = this.getSupportFragmentManager();
            if (this.categoryFragment == null) {
                this.categoryFragment = PoiMapFragment.newInstance(this.tripId, this.destinationMetadata);
                // The adapter holds the map fragment only while the map is on screen; it is set
                // back to null when the map is removed.
                this.adapter.setDataSource(this.categoryFragment);
                fragments.beginTransaction().replace(ViewIds.mapContainer, this.categoryFragment, null).commit();
                // Hide the pager from accessibility and block focus while the map covers it
                ViewCompat.setImportantForAccessibility(this.viewPager, 4);
                // 393216 is FOCUS_BLOCK_DESCENDANTS, so no pager child can take focus under the
                // map.
                this.viewPager.setDescendantFocusability(393216);
                this.viewPager.setFocusable(false);
            } else {
                // Restores the pager: importance 1 is YES, 262144 is FOCUS_AFTER_DESCENDANTS, and
                // the pager becomes focusable again.
                ViewCompat.setImportantForAccessibility(this.viewPager, 1);
                this.viewPager.setDescendantFocusability(262144);
                this.viewPager.setFocusable(true);
                fragments.beginTransaction().remove(this.categoryFragment).commit();
                this.adapter.setDataSource((PoiMapFragment) null);
                this.categoryFragment = null;
            }

            this.updateMenuItem(item);
            return true;
        }

        if (itemId == ViewIds.listActions) {
            // Confirming passes control to a listener that holds this activity; cancel has no
            // listener and only dismisses the dialog.
            new AlertDialog.Builder(this).setTitle(Strings.listActionDialogTitle).setMessage(Strings.listActionDialogMessage)
                    .setPositiveButton(Strings.listActionDialogConfirm, new ConfirmListActionListener(this))
                    .setNegativeButton(Strings.dialogCancel, null).create().show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onIndicatorMoved(View view, int position) {
        // The indicator position indexes adapter.items directly, so the tabs must keep the list's
        // order; refreshTabs adds exactly one tab per item, in list order.
        this.selectedItem = (ListItem) this.adapter.items.get(position);
    }

    private final void updateMenuItem(MenuItem item) {
        if (this.categoryFragment != null) {
            item.setIcon(Drawables.listIcon);
            item.setTitle(Strings.showList);
            return;
        }
        item.setIcon(Drawables.mapIcon);
        item.setTitle(Strings.showMap);
    }

    /**
     * Switches between the content view and the empty view (8 is GONE, 0 is VISIBLE) and
     * invalidates the menu so the toggles are re-evaluated. When there are items, it rebuilds
     * every tab from scratch and reselects the pager's current page so the indicator matches it.
     * With no items, the old tabs are left as they are.
     */
    public final void refreshTabs() {
        List items = this.adapter.items;
        this.contentView2.setVisibility(items.size() == 0 ? 8 : 0);
        this.emptyView.setVisibility(items.size() == 0 ? 0 : 8);
        this.invalidateOptionsMenu();
        if (items.size() > 0) {
            this.tabLayout.removeAllTabs();
            this.tabLayout.setTabColor(this.getResources().getColor(Colors.tabBackground));
            for (ListItem entry : (List<ListItem>) items) {
                this.tabLayout.addTab(PlaceTitles.getPlaceTitle(this, entry.info), null,
                        this.getResources().getColor(Colors.tabText), this.getResources().getColor(Colors.tabHighlight), this.imageLoader);
            }
            this.tabLayout.updateTabs();
            this.tabLayout.selectTab(this.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate.
        this.eventBus.unregister(this);
    }
}
