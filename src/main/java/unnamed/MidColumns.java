/*
 * Single-column projection selecting only the Mid column.
 */
package unnamed;

public final class MidColumns {
  public static final String[] columns = {"Mid"};
}
