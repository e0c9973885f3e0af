/*
 * Separator row reporting kind 3, which the details adapter shows with the empty layout.
 */
package unnamed;

public final class DividerRow implements Typed {
  @Override
  public final int getKind() {
    return 3;
  }
}
