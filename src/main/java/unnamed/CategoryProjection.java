/*
 * Shared projection array naming the two category columns a query returns.
 */
package unnamed;

public final class CategoryProjection {
    public static final String[] projection = new String[]{"CategoryMid", "CategoryText"};
}
