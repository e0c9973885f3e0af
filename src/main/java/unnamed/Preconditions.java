package unnamed;

/**
 * Argument, state and null checks in the form of Guava's, which does the work. a is the short
 * name of checkNotNull and of the templated checkArgument; format fills %s placeholders the way
 * the messages of these checks do.
 */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T a(T reference, Object errorMessage) {
    return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    com.google.common.base.Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkArgument(
      boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    com.google.common.base.Preconditions.checkArgument(
        expression, errorMessageTemplate, errorMessageArgs);
  }

  public static void a(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    com.google.common.base.Preconditions.checkArgument(
        expression, errorMessageTemplate, errorMessageArgs);
  }

  public static void checkState(boolean expression) {
    com.google.common.base.Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object errorMessage) {
    com.google.common.base.Preconditions.checkState(expression, errorMessage);
  }

  public static String format(String template, Object... args) {
    return com.google.common.base.Strings.lenientFormat(template, args);
  }
}
