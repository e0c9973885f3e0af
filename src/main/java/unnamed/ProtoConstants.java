/*
 * Holds no members, and its private constructor prevents creating instances.
 */
package unnamed;

public final class ProtoConstants {
  private ProtoConstants() {}
}
