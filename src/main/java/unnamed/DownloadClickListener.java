/*
 * Responds to a tap on the download switch according to the current download status. For status 1
 * or 2 it opens a confirm dialog that gets the cancel action and a runnable that re-checks the
 * switch. For status 0 it starts the download, first opening the alternate dialog with the start
 * action and an uncheck runnable when DeviceCheck asks for confirmation. Other statuses do
 * nothing.
 */
package unnamed;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
    public final DownloadControl owner;

    @Override
    public final void onClick(View view) {
        DownloadControl dc = owner;
        DownloadStatusProvider sp = dc.downloadManager;
        ItineraryEntry itineraryEntry = dc.tripHolder;
        int status = sp.getStatus(itineraryEntry.itinerary.name);
        switch (status) {
            case 1:
            case 2:
                Runnable acd = new CancelDownloadRunnable(owner, status);
                Runnable smr = new SetCheckedTrueRunnable(owner);
                ConfirmDialogs.createDefault(owner.context, acd, smr).show();
                break;
            case 0:
                if (DeviceCheck.needsDownloadConfirmation(owner.context)) {
                    acd = new SetCheckedFalseRunnable(owner);
                    smr = () -> owner.startDownload();
                    ConfirmDialogs.createAlternate(owner.context, smr, acd).show();
                } else {
                    owner.startDownload();
                }
        }
    }

    DownloadClickListener(DownloadControl dc) {
        owner = dc;
    }
}
