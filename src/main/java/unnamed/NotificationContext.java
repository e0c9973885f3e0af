/*
 * Holds the Android context, the timestamp store, the feature flags and the locale together in
 * final fields, with no logic of its own.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class NotificationContext {

  public final Context context;
  public final NotificationTimeStampStore tripRepository;
  public final FeatureFlags preferences;
  public final Locale locale;

  public NotificationContext(
      Context context,
      NotificationTimeStampStore tripRepository,
      FeatureFlags preferences,
      Locale locale) {
    this.context = context;
    this.tripRepository = tripRepository;
    this.preferences = preferences;
    this.locale = locale;
  }
}
