// Stand-in for com.google.android.libraries.stitch.util.Preconditions (a Google-internal library
// that no registry serves). Written from the app's callers.
package com.google.android.libraries.stitch.util;

/** Argument and state checks that throw when they fail. */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }
}
