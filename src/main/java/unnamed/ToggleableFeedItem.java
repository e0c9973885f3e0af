/*
 * Feed item built from a source link, a thumbnail link and a description, with a toggle state
 * derived from the source link. add turns these three values into an ExternalPoi request, load
 * opens the source link, and toggle lets ToggleDispatcher pick one of these based on the current
 * state. Equality and hashing add the two links to the parent fields.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import java.util.Arrays;
import java.util.List;

/**
 * Feed item with a source link, a thumbnail and a description, which can be toggled.
 */
public final class ToggleableFeedItem extends ItemModel implements ToggleItem {
    public final String sourceUrl;
    public final String imageUrl;
    public final String label2;
    /**
     * Set once in the constructor from the source link.
     */
    public final LiveData toggleState;
    public ToggleableFeedItem(String node, String nodeName,
                              long timestamp, String sourceUrl, String thumbnailUrl, String imageDescription,
                              List places, PoiListManager poiDatabase, ContentConfig settings,
                              Provider loadEvent,
                              Provider refreshEvent) {
        super(node, nodeName, timestamp, places, poiDatabase, settings, loadEvent, refreshEvent);
        this.sourceUrl = sourceUrl;
        this.imageUrl = thumbnailUrl;
        this.label2 = imageDescription;
        // The source link must be assigned before this call, since it is read here.
        this.toggleState = observeSource(this.sourceUrl);
    }

    @Override
    public final LiveData getToggleState() {
        return this.toggleState;
    }
    @Override
    public final void add() {
        // The request uses the link, thumbnail and description, with 3 as the first argument.
        requestWith(new ExternalPoi(3, sourceUrl, this.imageUrl, this.label2));
    }
    @Override
    public final void load() {
        loadUrl(sourceUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true; // same object
        }

        if (!(o instanceof ToggleableFeedItem)) {
            return false;
        }

        // Call equals() method of the parent class
        ToggleableFeedItem c = (ToggleableFeedItem)o;
        // label2 is not compared; two items that differ only in description are equal.
        return super.equals(c)
            && ObjectsCompat.equals(sourceUrl, c.sourceUrl)
            && ObjectsCompat.equals(imageUrl, c.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal items hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), sourceUrl, imageUrl});
    }

    @Override
    public final void toggle() {
        // Chooses add or load based on the current toggle state.
        ToggleDispatcher.dispatch(this);
    }
}
