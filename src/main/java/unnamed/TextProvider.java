package unnamed;

/**
 * Provides text for a particular item.
 */
public interface TextProvider
{
    /**
     * @param item The item.
     * @return A string representing the item's primary text, or null if there is none.
     */
    CharSequence getPrimaryText(Object item);

    /**
     * @param item The item.
     * @return A string representing the item's secondary text, or null if there is none.
     */
    CharSequence getSecondaryText(Object item);

    /**
     * Gets a string identifying this item. This is used by the image cache
     * to identify cache hits, and does not need to be user-presentable.
     * @param item The item.
     */
    String getKey(Object item);
}
