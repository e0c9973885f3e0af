package unnamed;

import com.google.common.base.Preconditions;

/** A null check and a null fallback. */
public final class ValueChecks {
  private ValueChecks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T defaultIfNull(T value, T defaultValue) {
    return value != null ? value : defaultValue;
  }
}
