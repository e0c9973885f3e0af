package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import javax.inject.Provider;
import unnamed.Destination;
import unnamed.Logger;
import unnamed.ThingsToDoFragment;
import unnamed.ToolbarActivity;
import unnamed.ViewIds;

/**
 * Things to do at one destination of a trip: hosts ThingsToDoFragment, which shows the moods as
 * tabs over a pager, toggles the map and opens the search. Extras: trip_id and
 * destination_metadata.
 */
public class ThingsToDoActivity extends ToolbarActivity {
  public Provider accountIdProvider;

  public ThingsToDoActivity() {
    super(unnamed.R.layout.things_to_do_activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String tripId = getIntent().getStringExtra("trip_id");
    Destination destinationMetadata =
        (Destination) getIntent().getParcelableExtra("destination_metadata");
    // The fragment requires both; without them there is nothing to show.
    if (tripId == null || destinationMetadata == null) {
      Logger.error("Trip id or destination was not provided.");
      finish();
      return;
    }
    setTitle(destinationMetadata.title);
    // A recreated activity keeps the fragment the fragment manager restored.
    if (savedInstanceState == null) {
      replaceFragment(ViewIds.fragment_container,
          ThingsToDoFragment.newInstance(tripId, destinationMetadata), "things_to_do");
    }
  }
}
