/*
 * When the delete dialog is cancelled without pressing a button, this listener rebinds the swiped
 * row at the holder's current adapter position so the row shows again, then dismisses the dialog.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class TipCancelListener implements DialogInterface.OnCancelListener {
    public final UserOwnedTipsActivity activity;
    public final RecyclerView.ViewHolder viewHolder;

    TipCancelListener(UserOwnedTipsActivity userOwnedTipsActivity, RecyclerView.ViewHolder viewHolder) {
        this.activity = userOwnedTipsActivity;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        UserOwnedTipsActivity userOwnedTipsActivity = this.activity;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // getAdapterPosition is read at cancel time, not swipe time, so the row's current index is
        // the one rebound.
        userOwnedTipsActivity.tipsAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
        dialogInterface.dismiss();
    }
}
