/*
 * Ends a failed tip deletion: passes a message to Logger.d, hides the loading view with GONE (8)
 * and shows the delete-failed message.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class TipDeleteFailedRunnable implements Runnable {
    public final UserOwnedTipsActivity activity;

    TipDeleteFailedRunnable(UserOwnedTipsActivity userOwnedTipsActivity) {
        this.activity = userOwnedTipsActivity;
    }

    @Override
    public final void run() {
        UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
        Logger.d("Deleting tip failed");
        userOwnedTipsActivity.loadingView.setVisibility(8);
        userOwnedTipsActivity.showErrorMessage(Strings.tip_delete_failed_message);
    }
}
