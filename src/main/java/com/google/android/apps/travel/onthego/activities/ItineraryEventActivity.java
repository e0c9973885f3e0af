package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.fragments.ItineraryEventFragment;

import dagger.ObjectGraph;

/**
 * Shows one itinerary event (flight, hotel, car rental, restaurant) of a trip. The extras
 * (trip_id, element_title, element_type, element_generated_id) become the fragment's arguments;
 * the fragment injects itself through this activity.
 */
public class ItineraryEventActivity extends DaggerActivity {

    private ObjectGraph graph;

    /** Injects from the app's older graph, which holds the data helpers and utils the fragment needs. */
    @Override
    public void inject(Object target) {
        if (graph == null) {
            graph = BaseActivity.screensGraph(getApplication());
        }
        graph.inject(target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String title = extras != null ? extras.getString("element_title") : null;
        if (title != null) {
            setTitle(title);
        }
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            ItineraryEventFragment fragment = new ItineraryEventFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
