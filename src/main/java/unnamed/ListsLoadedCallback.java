package unnamed;

import com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity;

/**
 * Takes the loaded list registry: the progress view goes away, the pager gets an adapter over the
 * lists near the destination, and the tabs are built. A null registry leaves the screen as it is.
 */
public final class ListsLoadedCallback implements Consumer {
    public final ConstellationsListsActivity activity;

    public ListsLoadedCallback(ConstellationsListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ConstellationsListsActivity activity = this.activity;
        ListRepository registry = (ListRepository) result;
        if (registry == null) {
            return;
        }
        activity.syncTask = null;
        activity.tripDataCache = registry;
        activity.progressView2.setVisibility(8);
        // A page that reloads its list as a whole passes its name here, and the tabs follow.
        activity.adapter = new ConstellationPagerAdapter(activity, activity.tripId,
                activity.destinationMetadata, registry, name -> activity.refreshTabs());
        activity.adapter.setDataSource(activity.categoryFragment);
        activity.viewPager.setAdapter(activity.adapter);
        activity.tabLayout.setViewPager(activity.viewPager);
        activity.refreshTabs();
    }
}
