package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the resources of type 2 (categories) and publishes them as the filtered items, as tags.
 */
public final class VideoTypeFilterCallback implements Consumer {
    public final FeedItemsViewModel owner;

    public VideoTypeFilterCallback(FeedItemsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object sourceList) {
        List<Sized> sources = (List<Sized>) sourceList;
        List<Tag> filtered = new ArrayList<>();
        for (Sized s : sources) {
            // Any type-2 resource that is not a CategorySuggestion throws ClassCastException. A new
            // list is published even when nothing matches.
            if (s.getSize() == 2) {
                // The filters match a category as the places carry it: a tag of its text and mid.
                CategorySuggestion category = (CategorySuggestion) s;
                Tag tag = (Tag) MessageBase.parseFrom(Tag.DEFAULT_INSTANCE, new byte[0]);
                tag.key = category.text;
                tag.value = category.mid;
                filtered.add(tag);
            }
        }
        owner.filteredItems.setValue(filtered);
    }
}
