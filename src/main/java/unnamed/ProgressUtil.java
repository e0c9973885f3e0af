/*
 * Has no members; the private constructor blocks instantiation.
 */
package unnamed;

public final class ProgressUtil {
  private ProgressUtil() {}
}
