package unnamed;

/**
 * Supplies the default {@link ClientFactoryCreator}.
 */
public final class ClientFactoryProvider implements InstanceFactory {

  public static final ClientFactoryProvider INSTANCE = new ClientFactoryProvider();

  @Override
  public final Object get() {
    // Returns a new creator on every call; the check cannot fail on a new instance.
    return (ClientFactoryCreator) NullChecks.checkNotNull(
        new ClientFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
