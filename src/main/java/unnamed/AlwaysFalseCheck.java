/*
 * A Check whose check() always returns false, whatever the state.
 */
package unnamed;

final class AlwaysFalseCheck implements Check {
  @Override
  public final boolean check() {
    return false;
  }
}
