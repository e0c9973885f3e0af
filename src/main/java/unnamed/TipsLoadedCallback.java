/*
 * Stores the loaded tips on the activity, then starts a lookup task for their ids whose result
 * goes to TipsMapCallback and whose cancel action calls onTipsLoaded.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class TipsLoadedCallback implements ResultCallback {

    public final UserOwnedTipsActivity activity;

    public TipsLoadedCallback(final UserOwnedTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object o) {
        final UserOwnedTipsActivity activity = this.activity;
        // Wrapping Arrays.asList in an ArrayList makes the list resizable, which the remove in
        // TipDeleteSuccessCallback needs.
        activity.tips = new ArrayList<Tip>(Arrays.asList(((TipsResponse) o).tips));
        // Ids keep the tips' order; an empty response still starts the task, with an empty id
        // list.
        final ArrayList<String> list = new ArrayList<String>(((TipsResponse) o).tips.length);
        for (final Tip tip : ((TipsResponse) o).tips) {
            list.add(tip.getId());
        }
        final LifecycleAsyncTask task = ((EntityListFetchTask) activity.lookupProvider.get()).attachActivity(activity);
        task.callback = new TipsMapCallback(activity);
        task.cancelAction = () -> activity.onTipsLoaded();
        task.execute(new NamedList[] { new NamedList(activity.userId, list) });
    }
}
