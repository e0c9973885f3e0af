/*
 * Returns value unless it is null, otherwise defaultValue, which may itself be null.
 */
package unnamed;

/** A null fallback. */
public final class ValueChecks {
  private ValueChecks() {}

  public static <T> T defaultIfNull(T value, T defaultValue) {
    return value != null ? value : defaultValue;
  }
}
