/*
 * Snapshot built from an ItemListStateBuilder. It copies showAll and the callback, and turns the
 * builder's action items into an ordered list of view types plus a map from type to item.
 * ItemAdapter shows those types after the regular rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemListState
{
    public final boolean showAll;
    public final LoadMoreListener callback;
    public final ArrayList items = new ArrayList();
    public final HashMap itemsByType = new HashMap();

    public ItemListState(ItemListStateBuilder builder)
    {
        this.showAll = builder.showAll;
        this.callback = builder.callback;


        ArrayList itemList = builder.items;
        int listSize = itemList.size();
        for (int i = 0; i < listSize; i++)
        {
            ListActionItem item = (ListActionItem) itemList.get(i);
            // Duplicate types each keep a list entry, but the map holds only the last item added
            // for that type.
            items.add(Integer.valueOf(item.type));
            itemsByType.put(Integer.valueOf(item.type), item);
        }


    }
}
