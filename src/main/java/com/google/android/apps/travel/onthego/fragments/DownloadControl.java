/*
 * Drives one download switch and progress bar inside a destination row, showing the status
 * reported by a callback and turning switch taps into download or remove requests. The caller
 * assigns callback, tripMetadata and destination, then calls setup, which resets the views through
 * setupDefault and configures them from the status code for the trip id. A listener is attached
 * only when the switch ends up enabled, and updateProgress refreshes the bar and label during a
 * download.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.libraries.material.progress.LinearProgressBar;

/**
 * A download control for a {@link Destination}.
 */
public final class DownloadControl {

  /**
   * A callback for destination download states.
   */
  public interface SwitchCallback {
    void remove();
    void download();
    int getProgress(String tripDataId);
    int getStatus(String tripDataId);
  }

  /**
   * When null, the control stays in its reset, disabled state; setup reads tripMetadata and
   * destination only when this is set, so both must be non-null by then.
   */
  SwitchCallback callback;
  SwitchCompat switchCompat;
  LinearProgressBar progressBar;
  Context context;
  TripMetadata tripMetadata;
  Destination destination;

  public DownloadControl(Context context, View root) {
    this.context = context;
    progressBar = (LinearProgressBar) root.findViewById(R.id.progress_bar);
    // Stays hidden until setup finds an active download.
    progressBar.hide();
    switchCompat = (SwitchCompat) root.findViewById(R.id.download_switch);
  }

  /**
   * Resets the control to a default state while retaining the rest of its data.
   */
  public void setupDefault() {
    // Detaching the listener before setChecked keeps the reset from firing it and sending a stray
    // download or remove request.
    switchCompat.setOnCheckedChangeListener(null);
    progressBar.setIndeterminate(false);
    progressBar.hide();
    switchCompat.setChecked(false);
    switchCompat.setEnabled(false);
  }

  public boolean isEnabled() {
    return callback != null;
  }

  public void updateProgress(int progress) {
    progressBar.setProgress(progress);
    // %d%% writes the number followed by a literal percent sign; for a destination named Paris at
    // 40, the label argument is Paris (40%).
    String destinationName = String.format("%s (%d%%)", destination.name, progress);
    switchCompat.setText(context.getString(R.string.destination_downloading_status,
        destinationName));
  }

  public void setup() {
    setupDefault();
    if (isEnabled()) {
      // The status is read once per setup call; later changes are not shown until setup runs again
      // or updateProgress is called.
      int status = callback.getStatus(tripMetadata.trip.id);
      switch (status) {
        case 1: // downloading
          switchCompat.setEnabled(true);
          switchCompat.setChecked(true);
          progressBar.show();
          updateProgress(callback.getProgress(tripMetadata.trip.id));
          break;

        case 2: // downloaded
          switchCompat.setEnabled(true);
          switchCompat.setChecked(true);
          switchCompat.setText(context.getString(R.string.destination_downloaded_status,
              destination.name));
          break;

        case 3: // canceled
          // A canceled destination leaves the switch disabled, so no listener is attached below
          // and the user cannot restart the download from this control.
          switchCompat.setEnabled(false);
          switchCompat.setChecked(false);
          switchCompat.setText(context.getString(R.string.destination_canceled_download_status,
              destination.name));
          break;

        default:
          switchCompat.setEnabled(true);
          switchCompat.setChecked(false);
          switchCompat.setText(context.getString(R.string.destination_download_status,
              destination.name));
          break;
      }
      switchCompat.setContentDescription(context.getString(
          R.string.cd_trip_item_download_destination_switch, destination.name));

      // Of the four branches above, only the canceled one leaves the switch disabled here.
      if (switchCompat.isEnabled()) {
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          // Note: check state is toggled before this callback
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The status is read afresh on each toggle, so the action follows the current state
            // rather than the checked flag: 1 or 2 removes, 0 downloads, and any other value does
            // nothing.
            int status = callback.getStatus(tripMetadata.trip.id);
            if (status == 2 || status == 1) {
              callback.remove();
              // Disabling the switch after remove blocks a second toggle until setup runs again.
              switchCompat.setEnabled(false);
              switchCompat.setText(context.getString(R.string.destination_canceled_download_status,
                  destination.name));
              progressBar.hide();
            } else if (status == 0) {
              callback.download();
              switchCompat.setText(context.getString(R.string.destination_downloading_status,
                  destination.name));
              switchCompat.setEnabled(true);
              progressBar.show();
            }
          }
        });
      }
    }
  }
}
