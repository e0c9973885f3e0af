/*
 * Checks that the launching intent carries trip and destination ids, logging and finishing if
 * either is missing, and styles the toolbar with the timeline title, the toolbar title color and a
 * transparent background.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import unnamed.Colors;
import unnamed.Layouts;
import unnamed.StringIds;
import unnamed.ToolbarActivity;
import unnamed.Logger;

/**
 * Shows the timeline of a destination of a trip.
 */
public class TimelineActivity extends ToolbarActivity {

  public TimelineActivity() {
    super(Layouts.timelineActivity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String tripId = getIntent().getStringExtra("trip_id");
    String destinationId = getIntent().getStringExtra("destination_id");
    if (tripId == null || destinationId == null) {
      Logger.error("Trip id, or destinationId was not provided.");
      // finish() only schedules the close, so the toolbar setup below still runs.
      finish();
    }

    toolbar.setTitle(getResources().getString(StringIds.timelineTitle));
    toolbar.setTitleTextColor(getResources().getColor(Colors.toolbarTitle));
    toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
  }
}
