/*
 * Holds one plurals resource id, used with getQuantityString to phrase an item count.
 */
package unnamed;

public final class QuantityStringIds {

  public static final int quantityStringId;

  static {
    quantityStringId = 2131886093;
  }
}
