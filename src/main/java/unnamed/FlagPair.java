/*
 * Mutable holder for two independent boolean flags, both false by default.
 */
package unnamed;

public final class FlagPair {
  public boolean flagOne;
  public boolean flagTwo;
}
