/*
 * Drives a download switch and progress bar for one trip destination. context and the two views
 * come from the constructor, while downloadManager, destinationEntry and tripHolder are public
 * fields the caller sets, and updateState must run after they are set. updateState resets the
 * widgets, then reads the status from the download manager and sets the switch's checked state,
 * enabled state and label. The click listener and the confirm-dialog runnables call back into
 * startDownload, setToggleEnabled and the toggle.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.google.android.libraries.material.progress.LinearProgressBar;

public final class DownloadControl {
    public Context context;
    public DownloadStatusProvider downloadManager;
    public TripDestination destinationEntry;
    public ItineraryEntry tripHolder;
    public LinearProgressBar progressBar;
    public SwitchCompat toggle;

    public final boolean hasDownloadManager() {
        return this.downloadManager != null;
    }

    public final void resetState() {
        // The checked-change listener is cleared first so the setChecked call below does not fire
        // it.
        toggle.setOnCheckedChangeListener(null);
        progressBar.setIndeterminate(false);
        progressBar.hide();
        toggle.setChecked(false);
        setToggleEnabled(false);
    }

    final void startDownload() {
        downloadManager.startDownload();
        toggle.setText(this.context.getString(Strings.downloadStartedLabel, this.destinationEntry.info.title));
        setToggleEnabled(true);
        toggle.setChecked(true);
        progressBar.show();
    }

    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
        toggle.setText(this.context.getString(Strings.downloadProgressLabel, this.destinationEntry.info.title, Integer.valueOf(progress)));
    }

    final void setToggleEnabled(boolean enabled) {
        toggle.setEnabled(enabled);
    }

    public final void updateState() {
        resetState();
        // Without a download manager the switch stays disabled and unchecked from the reset.
        if (!hasDownloadManager()) {
            return;
        }

        int status = downloadManager.getStatus(tripHolder.itinerary.name);

        switch(status) {
            // Covers status 0 and any value not listed below.
            default:
                setToggleEnabled(true);
                toggle.setChecked(false);
                toggle.setText(this.context.getString(Strings.downloadLabel, this.destinationEntry.info.title));
                break;
            case 1:
                setToggleEnabled(true);
                toggle.setChecked(true);
                progressBar.show();
                // setProgress also writes the label, so case 1 needs no separate setText.
                setProgress(downloadManager.getProgress(tripHolder.itinerary.name));
                break;
            case 2:
                setToggleEnabled(true);
                toggle.setChecked(true);
                toggle.setText(this.context.getString(Strings.downloadedLabel, this.destinationEntry.info.title));
                break;
            case 3:
                setToggleEnabled(false);
                toggle.setChecked(false);
                toggle.setText(this.context.getString(Strings.downloadStoppedLabel, this.destinationEntry.info.title));
                break;
        }
        toggle.setContentDescription(this.context.getString(Strings.downloadSwitchDescription, this.destinationEntry.info.title));
        // A click listener is attached only when the status left the switch enabled, so status 3
        // gets none.
        if (toggle.isEnabled()) {
            toggle.setOnClickListener(new DownloadClickListener(this));
        }
    }

    /**
     * The progress bar starts hidden until a running download shows it.
     */
    public DownloadControl(Context context, View view) {
        this.context = context;
        progressBar = (LinearProgressBar)view.findViewById(ViewIds.downloadProgressBar);
        progressBar.hide();
        toggle = (SwitchCompat)view.findViewById(ViewIds.downloadSwitch);
    }
}
