/*
 * After a tip deletion succeeds, hides the loading view and sets RESULT_OK (-1). It shows the
 * deleted message and drops the row at the stored position, showing the empty state when the
 * adapter then reports no rows.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class TipDeleteSuccessCallback implements ResultCallback {
  public final UserOwnedTipsActivity activity;
  public final int position;

  TipDeleteSuccessCallback(UserOwnedTipsActivity userOwnedTipsActivity, int i) {
    this.activity = userOwnedTipsActivity;
    this.position = i;
  }

  @Override
  public final void onResult(Object obj) {
    UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
    int i = this.position;
    userOwnedTipsActivity.loadingView.setVisibility(8);
    userOwnedTipsActivity.setResult(-1);
    userOwnedTipsActivity.showErrorMessage(Strings.tip_deleted_message);
    // i is a primitive int, so List.remove(int) deletes by index rather than by matching a value.
    userOwnedTipsActivity.tips.remove(i);
    userOwnedTipsActivity.tipsAdapter.notifyItemRemoved(i);
    if (userOwnedTipsActivity.tipsAdapter.getItemCount() == 0) {
      userOwnedTipsActivity.showEmptyState();
    }
  }
}
