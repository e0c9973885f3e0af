/*
 * Accepts a PlaceViewModel whose place's photos list holds an entry equal to this filter's tag;
 * other models are rejected.
 */
package unnamed;

import java.util.List;

public final class TagFilter extends ListFilter {
    public final Tag tag;

    @Override
    public boolean accepts(ItemModel model) {

        if (model instanceof PlaceViewModel) {
            PlaceViewModel subModel = (PlaceViewModel) model;
            List tags = subModel.place.photos;

            // Stops at the first equal entry; every entry must be a Tag, or the cast throws.
            for (Object value : tags) {
                Tag item = (Tag) value;
                if (tag.equals(item)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getLabelId() {
        return FilterLabelIds.tagLabel;
    }

    public TagFilter(Tag tag) {
        this.tag = tag;
    }
}
