/*
 * Adapts a ListSource to ListProvider: keys pass through unchanged, and values are unwrapped from
 * ItemEntry to their EntryData payloads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ListSourceAdapter extends ListProvider {

    public final ListSource source;

    ListSourceAdapter(ListSource entry) {
        super();
        this.source = entry;
    }

    @Override
    public final List getKeys() {
        return source.getKeys();
    }

    @Override
    public final List getValues() {
        List valuePayloads = this.source.getValues();
        // A null value list stays null, while any value that is not an ItemEntry makes the cast
        // throw ClassCastException.
        if (valuePayloads == null) {
            return null;
        }
        int size = valuePayloads.size();
        List resultValues = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            resultValues.add(((ItemEntry) valuePayloads.get(i)).payload);
        }
        return resultValues;
    }
}
