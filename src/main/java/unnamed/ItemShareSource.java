/*
 * List source for a single attachment that exposes one key pair made of the attachment's name and
 * text; getValues offers nothing and returns null.
 */
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

final class ItemShareSource implements ListSource {

    public final Attachment item;

    ItemShareSource(Attachment item) {
        this.item = item;
    }

    public final List getValues() {
        return null;
    }

    public final List getKeys() {
        List mappings = new ArrayList();
        mappings.add(Pair.create(item.getName(), item.getText()));
        return mappings;
    }

}
