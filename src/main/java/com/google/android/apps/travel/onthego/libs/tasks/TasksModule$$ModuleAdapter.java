/*
 * Dagger 1 adapter that describes TasksModule to the object graph at runtime. It lists the task
 * types whose injected fields the module can fill and creates module instances on request. The
 * module declares no static injections and includes no other modules.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import dagger.internal.ModuleAdapter;

public final class TasksModule$$ModuleAdapter extends ModuleAdapter<TasksModule> {
  /**
   * Each "members/" key names a type whose injected fields the graph may fill; all of them are
   * tasks in this package.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.tasks.RefreshLandmarkListTask", "members/com.google.android.apps.travel.onthego.libs.tasks.ReloadThingsToDoTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarksCountTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarkDetailsTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchRestaurantsTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTntTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTripDestinationsMetadataTask", "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask", "members/com.google.android.apps.travel.onthego.libs.tasks.SaveTripTask", "members/com.google.android.apps.travel.onthego.libs.tasks.UpdateStarredPlaceTask", "members/com.google.android.apps.travel.onthego.libs.tasks.WebLoginAuthenticatorTask" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TasksModule$$ModuleAdapter() {
    // Dagger 1 reads the trailing flags as overrides=false, complete=false and library=true;
    // complete=false matches the annotation, so this module does not need to supply every
    // dependency itself.
    super(TasksModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TasksModule newModule() {
    return new TasksModule();
  }
}
