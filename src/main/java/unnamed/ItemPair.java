/*
 * Pairs a list of trip items with a ListRepository, storing both references as given.
 */
package unnamed;

import java.util.List;

public final class ItemPair {

    public final List tripItems;
    public final ListRepository observers;

    public ItemPair(List tripItems, ListRepository observers) {
        this.tripItems = tripItems;
        this.observers = observers;
    }
}
