/*
 * Single-column projection selecting Mid, the same contents as MidColumns.
 */
package unnamed;

public final class MidKeyColumns {
  public static final String[] columns = {"Mid"};
}
