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
        List<FeedResource> sources = (List<FeedResource>) sourceList;
        List<VideoResource> filtered = new ArrayList<>();
        for (FeedResource s : sources) {
            // Any type-2 resource that is not a VideoResource throws ClassCastException. A new
            // list is published even when nothing matches.
            if (s.getType() == 2) {
                filtered.add((VideoResource) s);
            }
        }
        owner.filteredItems.setValue(filtered);
    }
}
