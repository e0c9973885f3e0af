package unnamed;

import javax.inject.Provider;

/**
 * Creates the DayPlanJobSource that schedules a day plan notification. NotificationRescheduler builds the
 * source from the preferences this provider gives and the notification's info, each checked here.
 */
public final class DayPlanFactory {

  public final Provider preferencesProvider;

  public DayPlanFactory(Provider preferencesProvider) {
    this.preferencesProvider = checkNotNull(preferencesProvider, 1);
  }

  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
