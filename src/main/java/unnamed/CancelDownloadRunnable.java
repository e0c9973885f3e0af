/*
 * Cancels the current download, then disables the switch and shows the stopped label, matching
 * what DownloadControl.updateState shows for status 3.
 */
package unnamed;

final class CancelDownloadRunnable implements Runnable {
    public final DownloadControl owner;
    public final int status;

    @Override
    public final void run() {
        DownloadControl dc = this.owner;

        dc.downloadManager.cancelDownload();
        dc.setToggleEnabled(false);
        dc.toggle.setText(dc.context.getString(Strings.downloadStoppedLabel, dc.destinationEntry.info.title));
    }

    CancelDownloadRunnable(DownloadControl downloadControl, int status) {
        owner = downloadControl;
        this.status = status;
    }
}
