/*
 * Describes StateModule to the object graph, listing the members keys it may inject and the flags
 * it was declared with, and creates module instances through newModule.
 */
package com.google.android.apps.travel.onthego.libs.state;

import dagger.internal.ModuleAdapter;

public final class StateModule$$ModuleAdapter extends ModuleAdapter<StateModule> {
  private static final String[] INJECTS = {
      "members/com.google.android.apps.travel.onthego.libs.state.ApplicationState",
      "members/com.google.android.apps.travel.onthego.libs.state.DownloadStateManager",
      "members/com.google.android.apps.travel.onthego.libs.state.ImageDownloadState",
      "members/com.google.android.apps.travel.onthego.libs.state.NotificationsState",
      "members/com.google.android.apps.travel.onthego.libs.state.UserManager",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };  private static final Class<?>[] INCLUDES = {
  };

  public StateModule$$ModuleAdapter() {
    // Passes no static injections and no includes, and false for complete, matching complete =
    // false on StateModule.
    super(StateModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public final StateModule newModule() {
    return new StateModule();
  }
}
