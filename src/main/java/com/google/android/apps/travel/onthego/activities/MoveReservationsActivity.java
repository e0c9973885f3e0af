/*
 * Lets the user choose which trip a reservation should move to. onCreate hosts a trip list
 * fragment and registers this activity as its listener, so a trip toggled in the list opens a
 * confirmation dialog whose positive button hands the target trip's id and name to a
 * MoveReservationsDialogClickListener. Adding a new trip chains two activities: the destination
 * picker (request code 1), then an ephemeral trip inserted into tripStore, then the edit-trip
 * screen (request code 2). When that screen returns OK, the list reloads and the same confirmation
 * dialog opens for the new trip. accountNameProvider and tripStore must be set before onCreate and
 * before a picker result arrives.
 */
package com.google.android.apps.travel.onthego.activities;

import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import com.google.common.base.Preconditions;

import unnamed.InfoBuilder;
import unnamed.Info;
import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.MoveReservationsDialogClickListener;
import unnamed.ToolbarActivity;
import unnamed.TripDatabase;
import unnamed.StopId;
import unnamed.ContentId;
import unnamed.ItineraryEntry;
import unnamed.TripListener;
import unnamed.TripListFragment2;
import unnamed.GeoPoint;
import unnamed.PlaceLayoutBuilder;
import unnamed.PageLayout;
import unnamed.TripMessage;
import javax.inject.Provider;

public class MoveReservationsActivity extends ToolbarActivity implements TripListener {
  /**
   * Request code for the edit-trip screen; the destination picker uses the literal 1, so the two
   * results are told apart in onActivityResult.
   */
  private static final int EDIT_TRIP_REQUEST_CODE = 2;
  public Provider accountNameProvider;
  public String accountName;
  public String tripId;
  public String elementReservationId;
  public TripListFragment2 tripFragment;
  public Provider tripSourceProvider;
  public TripDatabase tripStore;
  public MoveReservationsActivity() {
    super(Layouts.activityMoveReservations);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fails fast with a NullPointerException if no account name is available, since the trip
    // insert later needs it.
    accountName = Preconditions.checkNotNull((String) accountNameProvider.get());

    final Intent intent = getIntent();
    tripId = intent.getStringExtra("trip_id");
    elementReservationId = intent.getStringExtra("element_reservation_id");

    // After recreation the fragment manager already holds the list fragment, so a new one is built
    // only when none is found, which avoids a duplicate list.
    tripFragment = (TripListFragment2) getSupportFragmentManager().findFragmentById(ViewIds.tripListContainer);
    if (tripFragment == null) {
      tripFragment = new TripListFragment2();
      Bundle tripFragmentArgs = new Bundle();
      tripFragmentArgs.putString("trip_id", tripId);
      tripFragment.setArguments(tripFragmentArgs);
      replaceFragment(ViewIds.tripListContainer, tripFragment, null);
    }
    // Set on both paths, so a reused fragment also reports toggles to this activity instance.
    tripFragment.listener = this;
  }
  @Override
  public final void onTripToggled(String newTripId, String newTripName) {
    // The chosen trip's name fills the message's format argument, e.g. a trip named Paris appears
    // in the question text.
    String message = getString(Strings.moveReservationsMessage, new Object[]{newTripName});
    new AlertDialog.Builder(this).setMessage(message).setPositiveButton(
        Strings.moveReservationsAction, new MoveReservationsDialogClickListener(
            this, newTripId, newTripName)).setNegativeButton(Strings.cancel, null).create().show();
  }
  @Override
  public final void onAddTrip() {
    Intent intent = DestinationPickerActivity.newIntent(this);
    startActivityForResult(intent, 1);
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK; data is read only in that case, so a cancelled picker does
    // nothing.
    if (requestCode == 1 && resultCode == -1) {
      final String placeName = data.getStringExtra("destination_id");
      final String description = data.getStringExtra("destination_name");
      final String mid = data.getStringExtra("mid");

      final PlaceLayoutBuilder pageBuilder =
          PageLayout.newBuilder()
              .setSubtitle(description);

      // The picked place's name and location, as the picker returns them.
      final InfoBuilder builder =
          Info.newBuilder()
              .setTitle(description)
              .setValue((GeoPoint) GeoPoint.newBuilder()
                  .setWidth(data.getIntExtra("destination_lat_e7", 0))
                  .setHeight(data.getIntExtra("destination_lng_e7", 0)).build())
              .setMid(mid);
      // The picked destination id is decoded as a stop id; its content id is attached to the place
      // info only when one is present.
      final ContentId contentId = StopId.decode(placeName).getFieldKey();
      if (contentId != null) {
        builder.add(contentId.toProto());
      }

      pageBuilder.setImage(builder);

      final TripMessage trip = ItineraryEntry.createEphemeral(
          placeName, (PageLayout) pageBuilder.build());
      // Despite its name, this holds the new trip's name when the insert succeeds and null when it
      // fails; null shows an error snackbar and ends the flow before the edit screen opens.
      final String errorMessage = this.tripStore.insertEphemeralTrip(this.accountName, trip) ? trip.name : null;
      if (errorMessage == null) {
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(this.contentView, Strings.createTripError, 0).show();
        return;
      }

      startActivityForResult(
          EditTripActivity.buildCreateTripIntent(this, errorMessage), EDIT_TRIP_REQUEST_CODE);
    }
    // Checked separately from the picker branch; a request code 1 result never matches here, so
    // each result runs one branch at most.
    if (requestCode == EDIT_TRIP_REQUEST_CODE && resultCode == -1) {
      // Reloads first so the list contains the trip just created before the dialog asks to move
      // the reservation into it.
      this.tripFragment.loadTrips();
      final String newTripId = data.getStringExtra("trip_id");
      final String newTripName = data.getStringExtra("trip_name");
      this.onTripToggled(newTripId, newTripName);
    }
  }
}
