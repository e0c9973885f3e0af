/*
 * Negative-button handler for the delete dialog: leaves the tip in place, rebinds its row at the
 * holder's current adapter position so it returns to view, and dismisses the dialog.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class TipEditDismissListener implements DialogInterface.OnClickListener {
    public final UserOwnedTipsActivity activity;
    public final RecyclerView.ViewHolder viewHolder;

    TipEditDismissListener(UserOwnedTipsActivity userOwnedTipsActivity, RecyclerView.ViewHolder viewHolder) {
        this.activity = userOwnedTipsActivity;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // Same rebind as TipCancelListener, covering the button path instead of cancellation.
        userOwnedTipsActivity.tipsAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
        dialogInterface.dismiss();
    }
}
