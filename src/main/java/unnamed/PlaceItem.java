/*
 * A map item built from a TitledPair: the body becomes the category and also the tag, and the
 * title is kept apart. It has no anchors, no icons and kind 8.
 */
package unnamed;

public final class PlaceItem extends MapItem {
    public final String title;

    public PlaceItem(String name, TitledPair pair) {
        super(name, pair.getBody(), null, true, new Entry[0]);
        this.title = pair.getTitle();
    }

    @Override
    public final boolean hasAnchors() {
        return false;
    }

    @Override
    public final Anchor[] getAnchors() {
        return null;
    }

    @Override
    public final String getTag() {
        return this.category;
    }

    @Override
    public final int getKind() {
        return 8;
    }
}
