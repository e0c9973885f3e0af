/*
 * Creates notification builders tied to a channel spec, so notifications pass NotificationPoster's
 * channel id check on API 26 and later.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.content.Context;
import android.os.Build;

public class NotificationFactory {
  public static NotificationCompat.Builder createChannelBuilder(Context context, ChannelSpec channel) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(channel.channelId);
    }
    return builder;
  }
}
