package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the resources of type 2 and publishes them as the filtered items.
 */
public final class VideoTypeFilterCallback implements Consumer {
    public final FeedItemsViewModel owner;

    public VideoTypeFilterCallback(FeedItemsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object sourceList) {
        List<Sized> sources = (List<Sized>) sourceList;
        List<CategorySuggestion> filtered = new ArrayList<>();
        for (Sized s : sources) {
            // Any type-2 resource that is not a CategorySuggestion throws ClassCastException. A new
            // list is published even when nothing matches.
            if (s.getSize() == 2) {
                filtered.add((CategorySuggestion) s);
            }
        }
        owner.filteredItems.setValue(filtered);
    }
}
