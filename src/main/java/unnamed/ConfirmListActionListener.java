package unnamed;

import android.content.DialogInterface;
import com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity;

/**
 * Confirms the list action on the selected list: the list is removed in the background, and on
 * success the pager and tabs are rebuilt from the registry.
 */
public final class ConfirmListActionListener implements DialogInterface.OnClickListener {
    public final ConstellationsListsActivity activity;

    public ConfirmListActionListener(ConstellationsListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConstellationsListsActivity activity = this.activity;
        ListItem selected = activity.selectedItem;
        if (selected == null) {
            return;
        }
        LifecycleAsyncTask task = new RemoveListTask(activity.tripStore.service).attachActivity(activity);
        task.callback = (Consumer) name -> {
            activity.tripDataCache.remove((String) name);
            activity.adapter.notifyDataSetChanged();
            activity.refreshTabs();
        };
        task.execute(new ListParams[] {new ListParams((String) activity.accountIdProvider.get(), selected.id)});
    }
}
