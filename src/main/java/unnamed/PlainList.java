/*
 * Adds no fields or behaviour to ItemList.
 */
package unnamed;

public final class PlainList extends ItemList {
}
