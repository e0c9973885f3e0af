/*
 * Handles the Delete button of the tip dialog. Offline, it shows the offline message. Online, it
 * shows the loading view and runs a task from refreshProvider with the tip's SaveTipParams,
 * routing the result to TipDeleteSuccessCallback and the cancel action to TipDeleteFailedRunnable.
 * Either way the dialog is dismissed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class TipDeleteConfirmListener implements DialogInterface.OnClickListener {
  public final UserOwnedTipsActivity activity;
  public final RecyclerView.ViewHolder viewHolder;

  TipDeleteConfirmListener(UserOwnedTipsActivity userOwnedTipsActivity, RecyclerView.ViewHolder viewHolder) {
    this.activity = userOwnedTipsActivity;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
    RecyclerView.ViewHolder viewHolder = this.viewHolder;
    if (!DeviceCheck.isNetworkAvailable(userOwnedTipsActivity)) {
      userOwnedTipsActivity.showErrorMessage(Strings.offline_message);
    } else {
      // Shown as VISIBLE (0); both TipDeleteSuccessCallback and TipDeleteFailedRunnable set it
      // back to GONE (8).
      userOwnedTipsActivity.loadingView.setVisibility(0);
      // Read once at click time and handed to the success callback, which removes that same index
      // from tips.
      int position = viewHolder.getAdapterPosition();
      String tipId = ((Tip) userOwnedTipsActivity.tips.get(position)).getId();
      LifecycleAsyncTask task = ((TripSyncTask) userOwnedTipsActivity.refreshProvider.get()).attachActivity(userOwnedTipsActivity);
      task.callback = new TipDeleteSuccessCallback(userOwnedTipsActivity, position);
      task.cancelAction = new TipDeleteFailedRunnable(userOwnedTipsActivity);
      task.execute(new SaveTipParams[]{new SaveTipParams(userOwnedTipsActivity.userId, tipId, false, null)});
    }
    dialogInterface.dismiss();
  }
}
