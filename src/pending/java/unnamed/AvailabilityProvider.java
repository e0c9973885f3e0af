package unnamed;

/** Supplies the {@link AvailabilityChecker}. */
public final class AvailabilityProvider implements InstanceFactory {

  public static final AvailabilityProvider INSTANCE = new AvailabilityProvider();

  /**
   * Returns a new checker on each call; get delegates here.
   */
  public static AvailabilityChecker getChecker() {
    return (AvailabilityChecker) NullChecks.checkNotNull(
        new AvailabilityImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return getChecker();
  }
}
