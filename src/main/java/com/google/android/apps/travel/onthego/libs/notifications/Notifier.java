package com.google.android.apps.travel.onthego.libs.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.state.UserManager;

import javax.inject.Inject;

import unnamed.StringRes;

public class Notifier {

  public final UserManager userManager;
  public final NotificationManager notificationManager;

  @Inject
  public Notifier(@ApplicationContext Context appContext, UserManager userManager) {
    this.userManager = userManager;
    this.notificationManager =
        (NotificationManager) appContext
            .getSystemService(Context.NOTIFICATION_SERVICE);
  }
  
  /**
   * Tapping opens the trip home and, through auto-cancel, dismisses the notification.
   */
  public final void notifyGuideRefreshed(Context context, String contentTitle, int iconRes,
      String tripId, DestinationId destinationId) {
    NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context);
    notifBuilder.setSmallIcon(iconRes)
        .setContentTitle(contentTitle)
        .setContentText(userManager.accountName)
        .setAutoCancel(true)
        .setContentIntent(buildPendingIntentForTripHome(context, tripId));

    // The trip id is the tag and the destination's hash the id, so a newer notification for the
    // same trip and destination replaces the existing one.
    notificationManager.notify(tripId, destinationId.hashCode(), notifBuilder.build());
  }

  /**
   * Warns that the trip's offline data is about to expire. Tapping opens the trip home; the trip
   * id is the tag, so a newer warning for the trip replaces the shown one.
   */
  public final void notifyTripNeedsUpdate(Context context, String tripId, String tripName) {
    NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context);
    notifBuilder.setSmallIcon(android.R.drawable.stat_sys_warning)
        .setContentTitle(context.getString(StringRes.tripWarningTitle, tripName))
        .setContentText(userManager.accountName)
        .setAutoCancel(true)
        .setContentIntent(buildPendingIntentForTripHome(context, tripId));
    notificationManager.notify(tripId, 0, notifBuilder.build());
  }

  public final PendingIntent buildPendingIntentForTripHome(Context context, String tripId) {
    String userId = userManager.accountId;
    Intent intent = new Intent()
        .setComponent(new ComponentName(context, "com.google.android.apps.travel.onthego.activities.MainActivity"))
        .putExtra("user_id", userId)
        .putExtra("trip_id", tripId);
    // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity instead of stacking another;
    // NEW_TASK is needed when the context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The request code is derived from the trip id, so each trip gets its own PendingIntent, and
    // UPDATE_CURRENT refreshes its extras with the latest user and trip ids.
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    PendingIntent openAppPendingIntent = PendingIntent.getActivity(
        context, String.valueOf(tripId).hashCode(), intent, flags);
    return openAppPendingIntent;
  }

}
