package unnamed;

/**
 * String checks of the map client.
 */
public final class StringUtil {
  private StringUtil() {
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
