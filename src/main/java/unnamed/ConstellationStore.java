/*
 * Holds one FormatHelper, set after construction by ConstellationStoreProvider.
 */
package unnamed;

public final class ConstellationStore
{
    public FormatHelper store;
}
