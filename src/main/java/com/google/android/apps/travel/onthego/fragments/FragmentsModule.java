package com.google.android.apps.travel.onthego.fragments;

import dagger.Module;

/**
 * Declares the fragments and adapters whose members are injected.
 */
@Module(
        injects = {
                EditTripFragment.class,
                TripHomeFragment.class,
                ItineraryFragment.class,
                ItineraryEventFragment.class,
                LandmarkDetailsFragment.class,
                LandmarkDetailsFragment.PhotoFragment.class,
                LandmarkListFragment.class,
                SearchFragment.class,
                SettingsFragment.class,
                ThingsToDoFragment.class,
                TntSubcategoryFragment.class,
                TripEmailsFragment.class,
                TripsAdapter.class,
                TripsFragment.class,
                WelcomeFragment.class
        },
        complete = false
)
public class FragmentsModule {
}
