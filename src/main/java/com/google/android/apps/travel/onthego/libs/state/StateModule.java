/*
 * Lists the state classes the object graph may inject as entry points; the module declares no
 * provider methods of its own.
 */
package com.google.android.apps.travel.onthego.libs.state;

@dagger.Module(
    // Some bindings come from other modules.
    complete = false,
    injects = {
      ApplicationState.class,
      DownloadStateManager.class,
      ImageDownloadState.class,
      NotificationsState.class,
      UserManager.class,
    })
public class StateModule {}
