/*
 * A mutable holder for an Info item and a ConstellationStore; StoreHolderProvider sets only the
 * store.
 */
package unnamed;

public final class StoreHolder
{
    public Info item;
    public ConstellationStore store;
}
