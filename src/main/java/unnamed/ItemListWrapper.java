/*
 * Presents a list of Itinerary objects as a DataSource whose entries are their details headers.
 */
package unnamed;

import java.util.List;

final class ItemListWrapper implements DataSource {

    public final List items;

    ItemListWrapper(List items) {
        this.items = items;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final ItineraryHeader get(int index) {
        // The element must be an Itinerary, or the cast throws.
        return ((Itinerary)this.items.get(index)).details;
    }
}
