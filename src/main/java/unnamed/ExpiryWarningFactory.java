package unnamed;

/**
 * Checks the arguments BackgroundTaskService builds an expiry WarningNotification from.
 */
public final class ExpiryWarningFactory {

  private ExpiryWarningFactory() {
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
