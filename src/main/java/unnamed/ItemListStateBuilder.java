/*
 * Mutable settings for an ItemListState; showAll starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListStateBuilder
{
    public boolean showAll = true;
    public LoadMoreListener callback;
    public final ArrayList items = new ArrayList();
}
