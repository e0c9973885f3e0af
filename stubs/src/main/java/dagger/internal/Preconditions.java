// Stands in for dagger.internal.Preconditions of the Dagger 2 runtime, which cannot share the class
// path with dagger 1.2.5. Only the checkNotNull forms the callers use.
package dagger.internal;

public final class Preconditions {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /** The template holds one %s; a Class argument is shown by its canonical name. */
  public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
    if (reference == null) {
      String argString = errorMessageArg instanceof Class
          ? ((Class<?>) errorMessageArg).getCanonicalName()
          : String.valueOf(errorMessageArg);
      throw new NullPointerException(errorMessageTemplate.replace("%s", argString));
    }
    return reference;
  }

  private Preconditions() {}
}
