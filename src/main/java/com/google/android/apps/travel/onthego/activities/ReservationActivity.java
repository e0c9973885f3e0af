/*
 * Hosts a ReservationFragment for a single reservation element. createIntent packs the trip id,
 * destination position, element type and reservation id into extras. onCreate reads the element
 * type back to set the title and passes all the extras on to the fragment unchanged.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;

import unnamed.ViewIds;
import unnamed.Menus;
import unnamed.Layouts;
import unnamed.ToolbarActivity;
import unnamed.ReservationFragment;
import unnamed.ReservationTypeFormatter;
import unnamed.Logger;

public class ReservationActivity extends ToolbarActivity {
  public ReservationActivity() {
    super(Layouts.activityReservation);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    // -1 is the sentinel for a missing type; any such intent, including one built with elementType
    // -1, is logged and the activity closes before any UI is set up.
    int elementType = extras.getInt("element_type", -1);
    if (elementType == -1) {
      Logger.d("Reservation type wasn't supplied.");
      finish();
      return;
    }
    setTitle(new ReservationTypeFormatter(this).getTypeLabel(elementType));
    // The fragment is added only on a fresh start; after recreation the fragment manager restores
    // it with its original arguments.
    if (savedInstanceState == null) {
      Fragment fragment = new ReservationFragment();
      fragment.setArguments(extras);
      replaceFragment(ViewIds.reservationContainer, fragment, null);
    }
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The base menu is built first, then the reservation menu is inflated into the same Menu, and
    // returning true shows it.
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(Menus.reservationMenu, menu);
    return true;
  }
  public static Intent createIntent(Context context, String tripId, int position,
      String reservationId, int elementType) {
    Intent intent = new Intent(context, ReservationActivity.class);
    Bundle extras = new Bundle();
    extras.putString("trip_id", tripId);
    extras.putInt("destination_position", position);
    extras.putInt("element_type", elementType);
    extras.putString("element_reservation_id", reservationId);
    intent.putExtras(extras);
    return intent;
  }
}
