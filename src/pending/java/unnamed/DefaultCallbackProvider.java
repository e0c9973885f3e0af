package unnamed;

/**
 * Supplies a new Callback3 on every get(); the null check cannot fail.
 */
public final class DefaultCallbackProvider implements Factory {
  public static final DefaultCallbackProvider INSTANCE = new DefaultCallbackProvider();

  @Override
  public final Object get() {
    return (Callback3) Preconditions.checkNotNull(new Callback3(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
