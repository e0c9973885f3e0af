/*
 * Shows the info message in a dialog that closes on an outside tap, then records the current time
 * as when this trip's coupon notice was seen.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class InfoDialogClickListener implements View.OnClickListener {
    public final DestinationListAdapter owner;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(owner.context).setMessage(Strings.infoDialogMessage).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        owner.tripStore.setCouponNoticeSeenTime(owner.tripId, System.currentTimeMillis());
    }

    InfoDialogClickListener(DestinationListAdapter adapter) {
        owner = adapter;
    }
}
