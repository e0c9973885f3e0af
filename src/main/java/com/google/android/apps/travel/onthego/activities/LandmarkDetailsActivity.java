/*
 * Shows the details of one place in a trip. createIntent packs a trip id, the destination's
 * metadata and the place id (mid) into the launching Intent, and onCreate reads all three back,
 * requiring each one. On first creation it passes them to a new LandmarkDetailsFragment; after
 * recreation it picks up the fragment that is already in the container. Activity results go on to
 * that fragment, and the launchIntent overloads wrap an older DestinationId into a Destination,
 * optionally adding a list id and a position.
 */
package com.google.android.apps.travel.onthego.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.common.base.Preconditions;

import unnamed.Destination;
import unnamed.LandmarkDetailsFragment;
import unnamed.Layouts;
import unnamed.ToolbarActivity;
import unnamed.ViewIds;

public class LandmarkDetailsActivity extends ToolbarActivity {
    public LandmarkDetailsFragment landmarkFragment;

    public LandmarkDetailsActivity() {
        super(Layouts.activity_landmark_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startingIntent = getIntent();
        // Each of the three extras is required, so a missing one throws NullPointerException here,
        // before any fragment exists. Intents built by createIntent always carry all three.
        String mid = Preconditions.checkNotNull(startingIntent.getStringExtra("mid"));
        String tripId = Preconditions.checkNotNull(startingIntent.getStringExtra("trip_id"));
        Destination destinationMetadata =
                Preconditions.checkNotNull((Destination) startingIntent.getParcelableExtra("destination_metadata"));
        getSupportActionBar().setTitle("");

        // Only a fresh start adds the fragment. On recreation the fragment manager has already
        // restored it, so adding another would stack a second copy; the else branch just points
        // the field at the restored one.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("mid", mid);
            arguments.putString("trip_id", tripId);
            arguments.putParcelable("destination_metadata", destinationMetadata);
            landmarkFragment = new LandmarkDetailsFragment();
            landmarkFragment.setArguments(arguments);
            replaceFragment(ViewIds.fragment_container, landmarkFragment, null);
        } else {
            landmarkFragment = (LandmarkDetailsFragment) getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes straight to the fragment, so this relies on onCreate having set
        // landmarkFragment.
        landmarkFragment.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent createIntent(Context context, String tripId, Destination destinationMetadata, String mid) {
        Intent intent = new Intent(context, LandmarkDetailsActivity.class);
        // CLEAR_TOP closes any activities above an existing instance of this activity instead of
        // stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("trip_id", Preconditions.checkNotNull(tripId));
        intent.putExtra("destination_metadata", (Parcelable) Preconditions.checkNotNull(destinationMetadata));
        intent.putExtra("mid", Preconditions.checkNotNull(mid));
        return intent;
    }

    /** Opens the place of an older-model destination id (see createIntent). */
    public static Intent launchIntent(Context context, String tripId, com.google.android.apps.travel.onthego.libs.model.DestinationId destinationId, String mid) {
        // Only the first Destination field is filled, from the decoded id; the other six are null.
        return createIntent(context, tripId, new Destination(unnamed.StopId.decode(destinationId.toString()), null, null, null, null, null, null), mid);
    }

    /** As launchIntent, from a place list: the list's id and the place's position in it. */
    public static Intent launchIntent(Context context, String tripId, com.google.android.apps.travel.onthego.libs.model.DestinationId destinationId, String mid, String listId, int position) {
        // onCreate here never reads list_id or position.
        return launchIntent(context, tripId, destinationId, mid).putExtra("list_id", listId).putExtra("position", position);
    }
}
