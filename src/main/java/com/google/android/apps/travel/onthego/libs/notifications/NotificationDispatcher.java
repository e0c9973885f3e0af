/*
 * Holds a UserManager set by field injection after construction; it stays null until injected.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import com.google.android.apps.travel.onthego.libs.state.UserManager;

import javax.inject.Inject;

public class NotificationDispatcher {

  @Inject
  UserManager userManager;

}
