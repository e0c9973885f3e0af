/*
 * Single-column projection selecting only ItemId, the DismissedItems primary key.
 */
package unnamed;

public final class ItemIdColumns {
  public static final String[] columns = {"ItemId"};
}
