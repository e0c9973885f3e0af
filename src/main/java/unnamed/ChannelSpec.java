package unnamed;

import android.app.NotificationManager;

/**
 * Class to hold notification channel specs.
 */
public final class ChannelSpec {

  /**
   * A single channel for all notifications.
   */
  public static final ChannelSpec allChannels = new ChannelSpec("all_channels",
      NotificationStrings.channelName,
      NotificationStrings.channelDescription,
      NotificationManager.IMPORTANCE_HIGH);

  /** The channel id */
  public final String channelId;

  /** An i18n name for the channel */
  public final int nameResId;

  /** A i18n description for the channel */
  public final int descriptionResId;

  /** An importance value, always high */
  public final int importance;

  /**
   * Private, so allChannels is the only spec. Its channel id must stay stable once registered,
   * because Android keys the user's channel settings by id.
   */
  private ChannelSpec(String id, int nameResId, int descriptionResId, int importance) {
    channelId = id;
    this.nameResId = nameResId;
    this.descriptionResId = descriptionResId;
    this.importance = NotificationManager.IMPORTANCE_HIGH;
  }
}
