/*
 * Turns a swipe on a tip row into a confirmation dialog instead of an immediate delete. Delete
 * goes to TipDeleteConfirmListener, Cancel goes to TipEditDismissListener and cancelling goes to
 * TipCancelListener, each given the swiped holder. Dragging is disabled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

public final class TipSwipeActionHandler extends SwipeToDismissCallback {
  public final UserOwnedTipsActivity activity;

  public TipSwipeActionHandler(UserOwnedTipsActivity userOwnedTipsActivity, int i, int i2) {
    super(0, 12);
    this.activity = userOwnedTipsActivity;
  }

  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
    UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(userOwnedTipsActivity).setTitle(Strings.delete_tip_title)
        .setMessage(Strings.delete_tip_message)
        .setPositiveButton(Strings.delete, new TipDeleteConfirmListener(userOwnedTipsActivity, viewHolder))
        .setNegativeButton(Strings.cancel, new TipEditDismissListener(userOwnedTipsActivity, viewHolder));
    // Needed besides the two buttons, since a back press or outside tap cancels the dialog without
    // pressing either, and the row must still be rebound.
    TipCancelListener cancelListener = new TipCancelListener(userOwnedTipsActivity, viewHolder);
    dialogBuilder.setOnCancelListener(cancelListener);
    dialogBuilder.create().show();
  }

  @Override
  public final boolean isDragEnabled() {
    return false;
  }
}
