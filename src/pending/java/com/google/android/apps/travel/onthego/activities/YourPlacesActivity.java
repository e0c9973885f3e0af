/*
 * Hosts YourPlacesFragment in the yourPlaces layout given to the superclass, after injecting this
 * activity through the application's injector provider. onCreate reads the "destination_id" and
 * "trip_id" extras and passes both to the fragment's factory.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;

import unnamed.ActivityInjector;
import unnamed.DestinationId;
import unnamed.FragmentHostActivity;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.YourPlacesFragment;

public class YourPlacesActivity extends FragmentHostActivity {

  private DestinationId destinationId;

  private String tripId;

  public YourPlacesActivity() {
    super(Layouts.yourPlaces);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((ActivityInjector) ((OnTheGoApplication) getApplication()).injectorProvider.get()).inject(this);
    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    destinationId = DestinationId.of(
        getIntent().getStringExtra("destination_id"));
    tripId = getIntent().getStringExtra("trip_id");

    // A non-null saved state means the platform restores the earlier fragment itself, so adding
    // here again would stack a second copy.
    if (savedInstanceState == null) {
      addFragment(Ids.fragmentContainer, YourPlacesFragment.newInstance(tripId, destinationId));
    }
  }
}
