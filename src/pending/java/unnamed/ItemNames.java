package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemNames {
    public final List<ListItem> items;

    /**
     * The given list is stored as is, not copied.
     */
    public ItemNames(List<ListItem> list) {
        this.items = list;
    }

    /**
     * Returns a new list of names in item order.
     */
    public final List<CharSequence> getNames() {
        List<CharSequence> arrayList = new ArrayList();
        for (ListItem listItem : this.items) {
            arrayList.add(listItem.name);
        }
        return arrayList;
    }
}
