/*
 * Base for items shown on a map: it holds name, category, an optional meta label, visibility and
 * icon entries, and leaves anchors and kind to subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MapItem {
    public final String name;
    public final Entry[] entries;
    public final String category;
    public final IdLabel meta;
    public final boolean visible;

    MapItem(String name, String category, IdLabel meta, boolean visible, Entry[] entries) {
        this.visible = visible;
        this.name = name;
        this.entries = entries;
        this.category = category;
        this.meta = meta;
    }

    public abstract Anchor[] getAnchors();

    public abstract int getKind();

    public final Icon[] toIcons() {
        // entries must not be null; each entry maps to one icon at the same index.
        Icon[] icons = new Icon[this.entries.length];
        for (int i = 0; i < this.entries.length; i++) {
            icons[i] = Icon.fromEntry(this.entries[i]);
        }
        return icons;
    }

    /**
     * Subclasses may override this; here the tag is the meta label, or null when meta is absent.
     */
    public String getTag() {
        if (this.meta != null) {
            return this.meta.getLabel();
        }
        return null;
    }

    public abstract boolean hasAnchors();

    // Anchors whose point has both coordinates set
    public final List getValidAnchors() {
        List newArrayList = new ArrayList();
        // getAnchors is called twice, so a subclass should return the same array each time; a null
        // array yields an empty list.
        if (getAnchors() != null) {
            for (Anchor anchor : getAnchors()) {
                TileIndex tileIndex = anchor.point;
                // A coordinate of exactly 0 counts as unset, so a point lying on either zero axis
                // is dropped.
                if (tileIndex != null && tileIndex.x != 0 && tileIndex.y != 0) {
                    newArrayList.add(anchor);
                }
            }
        }
        return newArrayList;
    }
}
