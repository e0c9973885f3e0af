package com.google.android.apps.travel.onthego.libs.notifications;

import dagger.internal.ModuleAdapter;

/**
 * A Module adapter implementation, which provides a concrete implementation of the Module
 * abstract class.  This implementation is very simple, and provides a constructor that the
 * {@link dagger.internal.Linker} can construct the Module with.
 *
 * This class also dispatches the queries of the {@link dagger.ObjectGraph} to the
 * {@link com.google.android.apps.travel.onthego.libs.notifications.NotificationsModule}.
 *
 *  This class is an implementation detail, and should not typically be used by
 * clients.
 */
public final class NotificationsModule$$ModuleAdapter extends ModuleAdapter<NotificationsModule> {
  /**
   * Members keys must match the injects list on NotificationsModule, or those classes cannot be
   * injected through this module.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.notifications.NotificationDispatcher", "members/com.google.android.apps.travel.onthego.libs.notifications.Notifier", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public NotificationsModule$$ModuleAdapter() {
    // Not an override module, incomplete to match the annotation, and marked as a library so
    // unused bindings are not reported.
    super(NotificationsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public NotificationsModule newModule() {
    return new NotificationsModule();
  }
}
