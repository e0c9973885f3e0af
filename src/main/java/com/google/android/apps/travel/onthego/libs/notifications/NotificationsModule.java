/*
 * Lets NotificationDispatcher and Notifier be injected; complete = false leaves their dependencies
 * to other modules.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import dagger.Module;

@Module(complete = false,
    injects = {NotificationDispatcher.class, Notifier.class})
public class NotificationsModule {}
