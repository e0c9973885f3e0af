package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Argument, state and null checks. The checkXxx forms are Guava's; notNull and requireNonNull are
 * null checks under other names, checkNotEmpty rejects a null or empty string and format fills
 * %s placeholders the way Guava's messages do.
 */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T notNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T notNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T requireNonNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object errorMessage) {
    Preconditions.checkState(expression, errorMessage);
  }

  public static void checkState(
      boolean expression, String errorMessageTemplate, Object arg1, Object arg2) {
    Preconditions.checkState(expression, errorMessageTemplate, arg1, arg2);
  }

  public static String format(String template, Object... args) {
    return Strings.lenientFormat(template, args);
  }
}
