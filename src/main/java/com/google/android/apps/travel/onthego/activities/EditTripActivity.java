/*
 * Hosts TripEditFragment to create a trip (action 1) or edit one (action 2). onCreate sets the
 * title, and on first creation passes the action and trip id to a new fragment. A missing trip id
 * or any other action finishes the activity at once. Back presses compare the edited trip with its
 * original and ask before discarding changes.
 */
package com.google.android.apps.travel.onthego.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.Layouts;
import unnamed.Logger;
import unnamed.RunnableClickListener;
import unnamed.Strings;
import unnamed.ToolbarActivity;
import unnamed.TripEditFragment;
import unnamed.ViewIds;

/** An Activity that hosts the fragment for creating or editing a trip. */
public class EditTripActivity extends ToolbarActivity {
  public EditTripActivity() {
    super(Layouts.activity_edit_trip);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A missing extra reads as 0, which falls through to the edit title.
    int editAction = getIntent().getIntExtra("edit_trip_action", 0);
    setTitle(editAction == 1 ? Strings.create_trip_title : Strings.edit_trip_title);

    // After a recreation the fragment manager restores the existing fragment, so a new one is
    // added only on first creation.
    if (savedInstanceState == null) {
      Fragment fragment = new TripEditFragment();

      Intent intent = getIntent();
      int action = intent.getIntExtra("edit_trip_action", 0);
      Bundle args = new Bundle();
      args.putInt("edit_trip_action", action);
      // Both actions require a trip id, including create.
      if (action == 1 || action == 2) {
        String tripId = intent.getStringExtra("trip_id");
        if (tripId != null) {
          args.putString("trip_id", tripId);
        } else {
          args = null;
          Logger.d("Trip ID missing.");
        }
      } else {
        args = null;
        Logger.d(new StringBuilder(35).append("Invalid EditTripAction: ").append(action).toString());
      }

      if (args != null) {
        fragment.setArguments(args);
        replaceFragment(ViewIds.edit_trip_container, fragment, null);
      } else {
        finish();
      }
    }
  }

  @Override
  public void onBackPressed() {
    TripEditFragment fragment =
        (TripEditFragment) getSupportFragmentManager().findFragmentById(ViewIds.edit_trip_container);
    boolean hasChanges = false;
    if (fragment != null && fragment.trip != null) {
      // The name is copied from the field first, so typed but uncommitted text counts. Trimming
      // makes "Paris " equal to "Paris".
      fragment.trip.setName(fragment.nameField.getText().toString().trim());
      hasChanges = !fragment.trip.equals(fragment.originalTrip);
    }

    if (hasChanges) {
      // Ask before discarding the unsaved changes.
      Runnable runnable = () -> super.onBackPressed();
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(Strings.discard_changes_title);
      // Discard runs the default back behavior; Cancel only closes the dialog.
      builder.setPositiveButton(Strings.discard, new RunnableClickListener(runnable));
      builder.setNegativeButton(Strings.cancel, null);
      builder.create().show();
    } else {
      super.onBackPressed();
    }
  }

  public static Intent buildEditTripIntent(Context context, String tripId) {
    Intent intent = new Intent(context, EditTripActivity.class);
    intent.putExtra("edit_trip_action", 2);
    intent.putExtra("trip_id", tripId);
    return intent;
  }

  /**
   * The create intent also carries a trip id, which onCreate requires for action 1.
   */
  public static Intent buildCreateTripIntent(Context context, String tripId) {
    Intent intent = new Intent(context, EditTripActivity.class);
    intent.putExtra("edit_trip_action", 1);
    intent.putExtra("trip_id", tripId);
    return intent;
  }
}
