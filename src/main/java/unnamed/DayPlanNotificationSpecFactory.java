package unnamed;

import javax.inject.Provider;

/**
 * Gives what a DayPlanNotificationSpec is built from: DownloadCompletedTask takes the context from
 * this provider and checks each argument here before it builds the notification.
 */
public final class DayPlanNotificationSpecFactory {

  public final Provider contextProvider;

  public DayPlanNotificationSpecFactory(Provider contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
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
