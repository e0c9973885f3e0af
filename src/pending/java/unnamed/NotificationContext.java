package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Groups the context, store, flag preferences and display locale that notification code needs.
 */
public final class NotificationContext {

  public final Context context;
  public final NotificationTimeStampStore tripRepository;
  public final FlagPreferences preferences;
  public final Locale locale;

  public NotificationContext(
      Context context,
      NotificationTimeStampStore tripRepository,
      FlagPreferences preferences,
      Locale locale) {
    this.context = context;
    this.tripRepository = tripRepository;
    this.preferences = preferences;
    this.locale = locale;
  }
}
