/*
 * Holds MapItem entries in a public list, appended in call order by addItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public List items = new ArrayList();

    public final void addItem(MapItem item) {
        this.items.add(item);
    }
}
