/*
 * Accepts only ToggleableFeedItem models while enabled; every other ItemModel kind is filtered
 * out.
 */
package unnamed;

public final class LinkItemFilter extends ListFilter {

    @Override
    public boolean accepts(ItemModel model) {
        return model instanceof ToggleableFeedItem;
    }


    @Override
    public int getLabelId() {
        return FilterLabelIds.linkLabel;
    }

    public LinkItemFilter() {
    }
}
