package com.google.android.apps.travel.onthego.libs.tasks;

import dagger.Module;

/**
 * Library module for providing injected AsyncTasks.
 */
@Module(injects = {RefreshLandmarkListTask.class, ReloadThingsToDoTask.class,
    FetchLandmarksCountTask.class, FetchLandmarkDetailsTask.class, FetchRestaurantsTask.class,
    FetchTntTask.class, FetchTripDestinationsMetadataTask.class, FetchTripTask.class,
    SaveTripTask.class, UpdateStarredPlaceTask.class, WebLoginAuthenticatorTask.class},
    complete = false)
public class TasksModule {}
