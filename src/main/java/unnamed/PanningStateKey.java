/*
 * A named attribute key type, used for the chart's panning flag.
 */
package unnamed;

public final class PanningStateKey extends AttributeKey {

  public PanningStateKey(String name) {
    super(name);
  }
}
