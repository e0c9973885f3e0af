package unnamed;

import android.content.Context;
import android.os.Build;

public class NotificationFactory {
  public static NotificationBuilder createChannelBuilder(Context context, ChannelSpec channel) {
    NotificationBuilder builder = new NotificationBuilder(context);
    // Below API 26 channels do not exist, so the id stays unset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.channelId = channel.channelId;
    }
    return builder;
  }
}
