/*
 * Single-column projection selecting only the Mutation column.
 */
package unnamed;

public final class MutationColumns {
  public static final String[] columns = {"Mutation"};
}
