/*
 * On dialog confirmation, shows progress and runs a task from the activity's provider. The task
 * sends a merge request for all selected trip names under the user id. Success goes to
 * MergeTripsCompletionCallback, and cancellation hides the progress again.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.MergeTripsActivity;

public final class MergeTripsDialogClickListener implements DialogInterface.OnClickListener {
    public final MergeTripsActivity activity;
    public final ItemNames account;

    public MergeTripsDialogClickListener(MergeTripsActivity activity, ItemNames account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.mergeTripsFragment.showProgress();
        LifecycleAsyncTask task =
                ((LifecycleAsyncTask) activity.accountProvider.get()).attachActivity(activity);
        // The callback and the cancel action are set before execute, so either outcome finds its
        // handler.
        task.callback = new MergeTripsCompletionCallback(activity, account);
        task.cancelAction = new MergeTripsHideRunnable(activity);
        task.setMessageResId(Strings.MERGE_IN_PROGRESS)
                .execute(new EditTripParams[]{new EditTripParams(
                        activity.userId, Trip.buildMergeRequest(account.getNames()))});
    }
}
