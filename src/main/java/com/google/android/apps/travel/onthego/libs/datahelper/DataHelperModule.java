package com.google.android.apps.travel.onthego.libs.datahelper;

/**
 * A module for injecting this package's classes in context.
 */
@dagger.Module(complete = false,
    injects = {LandmarkDataHelper.class, LocationContextDataHelper.class,
            TripDataHelper.class, UserContextDataHelper.class})
public class DataHelperModule {
}
