/*
 * Binds trip rows from a cursor to card views that show title, dates, hero image, photo credit, a
 * toolbar menu and download switches for each destination. changeCursor scans every row once to
 * record where the future, current and past sections begin, and bindView compares each row's
 * position with those indices to decide on a section header. newView creates each card's toolbar
 * menu and attribution presenter once and stores them as view tags, so bindView reuses them on
 * recycled views. Download state is read from DownloadHelper as 0 none, 1 downloading, 2
 * downloaded or 3 canceled, which DownloadControl turns into switch, text and progress bar state.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.TripEmailsActivity;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.model.Destination;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.model.TripMetadata;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.presenter.PhotoAttributionPresenter;
import com.google.android.libraries.material.progress.LinearProgressBar;
import com.google.travel.onthego.proto.nano.CompactEntity;
import unnamed.StopId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A custom adapter that manages the display of trips in the TripsFragment.
 */
public final class TripsAdapter extends CursorAdapter {

  private final int resourceId;
  private final LayoutInflater inflater;
  /**
   * The host activity, used to build dialogs and intents, start services and activities, and
   * resolve strings for the download controls.
   */
  final Activity activity;

  /** Index marking the first trip to appear in the future trips section. */
  private int firstFutureTripIndex = -1;

  /** Index marking the first trip to appear in the current trips section. */
  private int firstCurrentTripIndex = -1;

  /** Index marking the first trip to appear in the past trips section. */
  private int firstPastTripIndex = -1;

  private final ImageUtils imageUtils;
  final DownloadHelper downloadHelper;
  final String accountId;

  /**
   * Counter for ids given to newly inflated cards; it starts at 0 and grows by one per inflation,
   * never per bind.
   */
  private int nextViewId = 0;

  public TripsAdapter(Activity activity, int resourceId, ImageUtils imageUtils,
      String accountId, DownloadHelper downloadHelper) {
    // The adapter starts with no cursor and flags 0, so rows appear only after changeCursor
    // supplies one, which also computes the section indices.
    super(activity, null, 0);
    this.activity = activity;
    this.resourceId = resourceId;
    this.inflater = LayoutInflater.from(activity);

    this.imageUtils = imageUtils;
    this.accountId = accountId;
    this.downloadHelper = downloadHelper;

    // Looks up SwitchCompat's non-public setThumbPosition(float) through reflection; on failure
    // the stack trace is printed and the field stays null.
    try {
      this.methodSetThumbPosition = SwitchCompat.class.getDeclaredMethod(
          "setThumbPosition", float.class);
      this.methodSetThumbPosition.setAccessible(true);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs only when a new card must be inflated; work done here is shared by every row later bound
   * to this view.
   */
  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    View view = inflater.inflate(resourceId, parent, false);
    Toolbar toolbar = (Toolbar) view.findViewById(R.id.trip_card_toolbar);
    // The trip menu is inflated into the toolbar once per card, so bindView only has to replace
    // the click listener.
    new SupportMenuInflater(toolbar.getContext()).inflate(R.menu.trip_menu, toolbar.getMenu());
    // Toolbar and attribution presenter are stored under their view ids as tag keys, so bindView
    // gets them back without further lookups or allocations.
    view.setTag(R.id.trip_card_toolbar, toolbar);

    TextView photoAttributionTextView = (TextView) view.findViewById(R.id.photo_attribution_text);
    view.setTag(R.id.photo_attribution_presenter, new PhotoAttributionPresenter(context,
        photoAttributionTextView));
    // Example: the third card inflated gets id 2, and ids keep rising for the life of the adapter.
    view.setId(nextViewId++);
    return view;
  }

  @Override
  public void bindView(View view, final Context context, Cursor cursor) {
    // The cursor is already on this row, so its position is the list index compared with the
    // section indices below.
    final int position = cursor.getPosition();
    L.d("Cursor:" + position);

    // Get trip data.
    final TripMetadata tripMetadata = TripDataHelper.buildTripMetadataForCurrentRow(cursor);
    // Row values are captured as finals for the listeners below, because the cursor moves on to
    // other rows before any click happens.
    final String tripId = tripMetadata.trip.id;
    L.d("Bind view for tripId:" + tripId + " " + tripMetadata.trip.name);

    //
    // AppBar
    //

    Toolbar toolbar = (Toolbar) view.getTag(R.id.trip_card_toolbar);
    // A new listener is set on every bind, so a recycled card's menu acts on the trip now bound to
    // it, not on the previous one.
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.trip_delete_from_google) {
          AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
          dialogBuilder.setTitle(R.string.delete_dialog_title);
          dialogBuilder.setMessage(R.string.delete_dialog_text);

          // Only confirming the dialog sends the delete request; it targets this trip by id and
          // carries its name for the service.
          dialogBuilder.setPositiveButton(R.string.delete_dialog_positive_button,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Send delete message.
                  Intent deleteTripIntent = DownloadService.createTripIntent(
                      activity, accountId, tripId);
                  deleteTripIntent.setAction("action.DELETE_TRIP");
                  deleteTripIntent.putExtra("trip_name", tripMetadata.trip.name);
                  activity.startService(deleteTripIntent);
                  L.d("Intent DELETE_TRIP sent for:" + tripId);
                }
              });

          dialogBuilder.setNegativeButton(R.string.delete_dialog_negative_button,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Do nothing!
                }
              });

          AlertDialog dialog = dialogBuilder.create();
          dialog.show();
          handled = true;
        } else if (item.getItemId() == R.id.trip_related_emails) {
          // Start a new Activity to show trip-related emails.
          Bundle tripEmailsParams = new Bundle();
          // Same key that TripEmailsFragment reads from its arguments.
          tripEmailsParams.putString("trip_id", tripId);
          Intent tripEmailsIntent = new Intent(activity, TripEmailsActivity.class);
          tripEmailsIntent.putExtras(tripEmailsParams);
          activity.startActivity(tripEmailsIntent);
        }
        return handled;
      }
    });

    //
    // Build and display views
    //

    view.setOnClickListener(new View.OnClickListener() {
      // The click handler casts the context to TripsFragment.Listener, so the hosting context must
      // implement it or the cast throws.
      @Override
      public void onClick(View v) {
        // Launch the overview screen.
        ((TripsFragment.Listener) context).onTripSelected(tripMetadata.trip.id);
      }
    });

    TextView sectionHeaderTextView = (TextView) view.findViewById(R.id.section_header);
    TextView titleTextView = (TextView) view.findViewById(R.id.trip_title_text);
    TextView datesTextView = (TextView) view.findViewById(R.id.trip_dates);

    titleTextView.setText(tripMetadata.trip.name);
    // Dates are formatted as UTC from the trip's start and end times in milliseconds.
    datesTextView.setText(DateTimeFormatUtils.formatDateRangeAsUTC(context,
        tripMetadata.getStartDateInMs(), tripMetadata.getEndDateInMs()));

    CompactEntity.PhotoData photoData = tripMetadata.trip.photoData;
    ImageView imageView = (ImageView) view.findViewById(R.id.trip_image);

    //
    // Set up headers.
    //
    sectionHeaderTextView.setVisibility(View.GONE);
    // The header is hidden first because views are recycled; only a row whose position equals one
    // of the section indices shows one. With indices future 0, current 2 and past 3, rows 0, 2 and
    // 3 get headers and row 1 gets none; an index of -1 never matches.
    if (position == firstFutureTripIndex) {
      sectionHeaderTextView.setVisibility(View.VISIBLE);
      sectionHeaderTextView.setText(R.string.future_trips_label);
    } else if (position == firstCurrentTripIndex) {
      sectionHeaderTextView.setVisibility(View.VISIBLE);
      sectionHeaderTextView.setText(R.string.current_trips_label);
    } else if (position == firstPastTripIndex) {
      sectionHeaderTextView.setVisibility(View.VISIBLE);
      sectionHeaderTextView.setText(R.string.past_trips_label);
    }

    //
    // Display image.
    //
    if (photoData != null) {
      String bestUrl = ImageUtils.getBestUrlOrNull(photoData);
      // The image loads from the URL only when one exists and is a valid URL; otherwise the
      // placeholder drawable goes through the same Picasso instance.
      if (bestUrl != null && URLUtil.isValidUrl(bestUrl)) {
        imageUtils.picasso.load(imageUtils.getHeroImageUri(bestUrl)).into(imageView, null);
      } else {
        // Fall back to the placeholder image.
        imageUtils.picasso.load(R.drawable.quantum_logo_photosphere_color_144)
            .into(imageView, null);
      }
    } else {
      // With no photo data the placeholder is drawn through ImageUtils, and the attribution
      // presenter below then receives null.
      L.e("Null image for trip:" + tripMetadata.trip.name);
      imageUtils.renderResourceImage(R.drawable.quantum_logo_photosphere_color_144, imageView);
    }

    PhotoAttributionPresenter photoAttributionPresenter =
        (PhotoAttributionPresenter) view.getTag(R.id.photo_attribution_presenter);
    photoAttributionPresenter.present(photoData);

    final List<Destination> destinations = tripMetadata.getDestinations();
    // This card's download controls are rebuilt from the current destinations on every bind.
    setupDownloadControls(view, tripMetadata.trip.id, tripMetadata.trip.name, destinations);
  }

  @Override
  public void changeCursor(Cursor cursor) {
    // The new cursor is swapped in first, then the indices are reset and recomputed so values from
    // the old cursor never survive.
    super.changeCursor(cursor);

    // Reset indices.
    firstCurrentTripIndex = -1;
    firstFutureTripIndex = -1;
    firstPastTripIndex = -1;

    if (cursor != null && cursor.getCount() != 0) {
      // The starting position is saved and restored after the scan so the cursor is left where it
      // was.
      int originalPosition = cursor.getPosition();

      // A single timestamp for the whole scan classifies every row against the same moment.
      long now = System.currentTimeMillis();
      boolean movedFirstPosition = cursor.moveToFirst();
      TripMetadata tripMetadata;

      while (movedFirstPosition) {
        tripMetadata = TripDataHelper.buildTripMetadataForCurrentRow(cursor);
        int index = cursor.getPosition();

        // Each index keeps only the first matching row. Example with now at 1000: a trip from 1200
        // to 1500 is future, 900 to 1100 is current, 500 to 800 is past. The tests are strict, so
        // a trip starting or ending exactly at now fails the test that would otherwise match.
        if (firstFutureTripIndex == -1 && tripMetadata.getStartDateInMs() > now) {
          firstFutureTripIndex = index;
        }

        if (firstCurrentTripIndex == -1
            && tripMetadata.getStartDateInMs() < now
            && tripMetadata.getEndDateInMs() > now) {
          firstCurrentTripIndex = index;
        }

        if (firstPastTripIndex == -1 && tripMetadata.getEndDateInMs() < now) {
          firstPastTripIndex = index;
        }

        // The loop ends when moveToNext returns false after the last row.
        movedFirstPosition = cursor.moveToNext();
      }

      cursor.moveToPosition(originalPosition);
    }
  }

  /**
   * Set once in the constructor; null when the lookup failed.
   */
  private Method methodSetThumbPosition = null;

  /**
   * Sets the on/off status of a {@link SwitchCompat} and then uses reflection to move its thumb
   * to the matching position.
   */
  static void setSwitch(SwitchCompat switchCompat, boolean isOn) {
    // As a static method it repeats the reflective lookup on every call; if the lookup fails,
    // method stays null and only the checked state changes.
    Method method = null;

    try {
      method = SwitchCompat.class.getDeclaredMethod("setThumbPosition", float.class);
      method.setAccessible(true);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }

    // The checked state is set first so it is right even if the thumb cannot be moved; the thumb
    // is then placed straight at 1 for on or 0 for off.
    switchCompat.setChecked(isOn);

    try {
      if (method != null) {
        // Reflection failures are printed and swallowed, and the checked state set above stays in
        // place.
        method.invoke(switchCompat, (isOn ? 1f : 0f));
      }
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  /**
   * Set up the download control/s.
   */
  private void setupDownloadControls(
      final View cardView,
      final String tripId,
      final String tripName,
      final List<Destination> destinations) {
    final LinearLayout destinationListLayout = (LinearLayout) cardView.findViewById(
        R.id.destination_download_controls);
    // Bars left from an earlier bind of this recycled card are removed first, otherwise they would
    // pile up.
    destinationListLayout.removeAllViews();

    // Hide or show download guide bar.
    final boolean isMultidestination = destinations.size() != 1;

    // A trip counts as multi-destination whenever it does not have exactly one destination, so a
    // trip with none also takes the list branch, hides the guide bar and adds no bars.
    DownloadControl downloadControl;
    if (!isMultidestination) {
      // Only one destination/guide.
      Destination destination = destinations.get(0);
      // With one destination the card's own guide bar is shown and driven by a single control
      // whose status comes from getDestinationStatus.
      View downloadGuideBar = cardView.findViewById(R.id.download_guide_bar);
      downloadGuideBar.setVisibility(View.VISIBLE);
      downloadControl = new DownloadControl(tripId, tripName, cardView, destination,
          isMultidestination);

      int status = getDestinationStatus(tripId, destination.id);
      int percentComplete = downloadHelper.getPercentComplete(accountId, tripId, destination.id);
      downloadControl.setup(status, percentComplete);
    } else {
      final View downloadGuideBar = cardView.findViewById(R.id.download_guide_bar);
      downloadGuideBar.setVisibility(View.GONE);

      List<DownloadControl> downloadControls = new ArrayList<>();

      for (Destination d : destinations) {
        // Inflate download bar.
        View bar = inflater.inflate(R.layout.trip_download_bar, destinationListLayout, false);
        // Each destination gets its own inflated bar, which is added to the layout only after its
        // control has been set up.
        downloadControl = new DownloadControl(tripId, tripName, bar, d, isMultidestination);
        downloadControls.add(downloadControl);

        // These checks follow the same order as getDestinationStatus: downloaded before
        // downloading, then canceled, then none.
        if (downloadHelper.isDownloaded(accountId, tripId, d.id)) {
          downloadControl.setup(2, 0);
        } else if (downloadHelper.isDownloading(accountId, tripId, d.id)) {
          // Only the downloading state passes a real percentage; the other states pass 0.
          downloadControl.setup(1,
              downloadHelper.getPercentComplete(accountId, tripId, d.id));
        } else if (downloadHelper.isCanceled(accountId, tripId, d.id)) {
          downloadControl.setup(3, 0);
        } else {
          downloadControl.setup(0, 0);
        }

        destinationListLayout.addView(bar);
      }
    }
  }

  /**
   * Returns the download status of a destination: 0 none, 1 downloading, 2 downloaded,
   * 3 canceled.
   */
  final int getDestinationStatus(final String tripId, final DestinationId destinationId) {
    // The order of checks decides the result when several hold: a destination reported both
    // downloaded and downloading returns 2.
    if (downloadHelper.isDownloaded(accountId, tripId, destinationId)) {
      return 2;
    } else if (downloadHelper.isDownloading(accountId, tripId, destinationId)) {
      return 1;
    } else if (downloadHelper.isCanceled(accountId, tripId, destinationId)) {
      return 3;
    } else {
      return 0;
    }
  }

  /**
   * A helper to facilitate setting up the download bar in the trip item.
   */
  private final class DownloadControl {

    /** Trip ID for the trip this destination belongs to. */
    String tripId;

    /** Trip name for the trip this destination belongs to. */
    String tripName;

    /** Destination represented by this instance. */
    Destination destination;

    /** View that is the parent for this control instance. */
    View parentView;

    /** Status switch (On/Off download). */
    SwitchCompat switchCompat;

    /** Download progress bar. */
    LinearProgressBar progressBar;

    /** Is this destination part of a multi-destination trip? */
    boolean isMultidestination;

    /**
     * A download control for one destination of a trip.
     */
    DownloadControl(
        final String tripId,
        final String tripName,
        final View parentView,
        final Destination destination,
        final boolean isMultidestination) {
      // The progress bar and switch are found inside parentView, which is the whole card for a
      // single destination or an inflated bar otherwise.
      this.tripId = tripId;
      this.tripName = tripName;
      this.isMultidestination = isMultidestination;
      this.parentView = parentView;
      this.destination = destination;

      this.progressBar = (LinearProgressBar) parentView.findViewById(R.id.progress_bar);
      // The bar starts hidden and setup shows it only while downloading; for multi-destination
      // bars it is also indeterminate and set GONE.
      progressBar.hide();
      progressBar.setIndeterminate(isMultidestination);
      if (isMultidestination) {
        // The multi-destination progress bar isn't shown. The single switch will do.
        progressBar.setVisibility(View.GONE);
      }

      this.switchCompat = (SwitchCompat) parentView.findViewById(R.id.download_switch);
      // This initial text uses the not-downloaded label; setupDownloadControls calls setup on
      // every control it creates, which sets the text again.
      switchCompat.setText(activity.getString(R.string.destination_download_status,
          destination.name));
    }

    /**
     * Set (or update) control status.
     * @param status 0 none, 1 downloading, 2 downloaded, 3 canceled.
     * @param percentComplete Percent of completion (between 0 and 100).
     */
    public void setup(final int status, int percentComplete) {
      L.d("Control for:" + destination.name + " status:" + status + " %:" + percentComplete);

      // We need to clear the listener before updating it.
      switchCompat.setOnCheckedChangeListener(null);

      // Status 0 and any unknown value share the default branch by falling through.
      switch (status) {
        case 2:
          progressBar.setProgress(0);
          progressBar.hide();
          switchCompat.setEnabled(true);
          setSwitch(switchCompat, true);
          switchCompat.setText(activity.getString(R.string.destination_downloaded_status,
              destination.name));
          break;
        case 1:
          switchCompat.setEnabled(true);
          setSwitch(switchCompat, true);

          progressBar.setProgress(percentComplete);
          progressBar.show();

          // Example: a destination named Rome at 42 percent gives Rome (42%); %% prints a literal
          // percent sign.
          String destinationNameWithPercentComplete = String.format("%s (%d%%)",
              destination.name, percentComplete);
          switchCompat.setText(activity.getString(R.string.destination_downloading_status,
              destinationNameWithPercentComplete));
          break;
        // Disabling the switch here means no listener is attached below, so a canceled destination
        // cannot be toggled from this control.
        case 3:
          // Don't allow a download of the guide now.
          switchCompat.setEnabled(false);
          setSwitch(switchCompat, false);
          progressBar.setProgress(0);
          progressBar.hide();

          switchCompat.setText(activity.getString(R.string.destination_canceled_download_status,
              destination.name));
          break;
        case 0:
          // Default state.
        default:
          progressBar.setProgress(0);
          progressBar.hide();
          switchCompat.setEnabled(true);
          setSwitch(switchCompat, false);
          switchCompat.setText(activity.getString(R.string.destination_download_status,
              destination.name));
          break;
      }

      // Set content description for switch.
      switchCompat.setContentDescription(activity.getString(
          R.string.cd_trip_item_download_destination_switch, destination.name));

      // Enable switches for which downloads are possible.
      if (switchCompat.isEnabled()) {
        // The listener is attached only after the checked state above has been set, so those
        // programmatic changes never start a download or a delete.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The switch may be a "Download" or "Delete" switch.
            // "Download" switches appear when the guide has not been downloaded.
            // "Delete" switches appear when the guide has been downloaded.
            int status = getDestinationStatus(tripId, destination.id);

            // Status is read again when the switch is toggled, not taken from the setup argument,
            // so the action follows the helper's current state; a status of 3 matches neither
            // branch and does nothing.
            if (status == 2 || status == 1) {
              // Item has been downloaded or is presently downloading. Delete it.
              // Send cancel download.
              downloadHelper.cancelDownload(accountId, tripId, destination.id);
              // The helper cancels first, then the delete intent goes out, and the switch is
              // disabled so this control sends nothing more until setup runs again.
              activity.startService(DownloadService.createDeleteLandmarksIntent(activity, accountId,
                  tripId, tripName, destination.name, StopId.decode(destination.id.toString()), isMultidestination));
              L.d("DELETE_LANDMARKS intent sent for:" + destination.name);
              switchCompat.setEnabled(false);
              switchCompat.setText(R.string.trip_canceled_download_status);
              progressBar.setProgress(0);
              progressBar.hide();
            } else if (status == 0) {
              // Item has not been downloaded. Download.
              downloadHelper.startDownload(accountId, tripId, destination.id);
              // The helper is told to start before the service intent is sent; the text then
              // starts at 0 percent, for example Rome (0%), with the progress bar shown at zero.
              activity.startService(DownloadService.createDownloadGuideIntent(activity, accountId,
                  tripId, tripName, destination, isMultidestination));
              L.d("*** DOWNLOAD_GUIDE intent sent for:" + tripId + " " + destination.name);
              String destinationNameWithPercentComplete = String.format("%s (0%%)",
                  destination.name);
              switchCompat.setText(activity.getString(R.string.destination_downloading_status,
                  destinationNameWithPercentComplete));
              switchCompat.setEnabled(true);
              progressBar.setProgress(0);
              progressBar.show();
            }
          }
        });
      }
    }
  }
}
