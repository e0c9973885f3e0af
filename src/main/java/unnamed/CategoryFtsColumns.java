/*
 * Projection of the CategoryMid and CategoryText columns of the CategoryFts full-text table.
 */
package unnamed;

public final class CategoryFtsColumns {
  public static final String[] columns = {"CategoryMid", "CategoryText"};
}
