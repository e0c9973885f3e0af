/*
 * Has no members, and its private constructor keeps other classes from creating instances.
 */
package unnamed;

public final class Utils3 {
  private Utils3() {
  }
}
