/*
 * Registers each channel spec in ALL_CHANNELS with the system notification manager, resolving the
 * name and description from string resources.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Creates the app's notification channels.
 */
public final class NotificationChannelRegistrar {

  /**
   * NotificationFactory tags builders with these channel ids on API 26 and later.
   */
  public static final ChannelSpec[] ALL_CHANNELS = {
      ChannelSpec.allChannels,
  };

  public static void registerChannels(Context context) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    for (ChannelSpec channelSpec : ALL_CHANNELS) {
      // NotificationChannel exists only on API 26 and later, so this method must only run there.
      NotificationChannel channel =
          new NotificationChannel(channelSpec.channelId, context.getString(channelSpec.nameResId),
              channelSpec.importance);
      channel.setDescription(context.getString(channelSpec.descriptionResId));
      notificationManager.createNotificationChannel(channel);
    }
  }
}
