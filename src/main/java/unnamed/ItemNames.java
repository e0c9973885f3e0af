/*
 * Wraps a list of trip rows, and each call to getNames builds a new list of the rows' id fields in
 * the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemNames {
    public final List<TripRow> items;

    public ItemNames(List<TripRow> list) {
        this.items = list;
    }

    public final List<String> getNames() {
        List<String> arrayList = new ArrayList();
        for (TripRow listItem : this.items) {
            arrayList.add(listItem.id);
        }
        return arrayList;
    }
}
