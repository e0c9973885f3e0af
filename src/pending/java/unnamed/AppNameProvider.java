package unnamed;

/**
 * Supplies a fixed name string, so the not-null check always passes.
 */
public final class AppNameProvider
  implements Factory
{
  public static final AppNameProvider INSTANCE = new AppNameProvider();
  
  @Override
  public final Object get()
  {
    String str = (String)Preconditions5.checkNotNull("ON_THE_GO_ANDROID_PRIMES", "Cannot return null from a non-@Nullable @Provides method");
    return str;
  }
}
