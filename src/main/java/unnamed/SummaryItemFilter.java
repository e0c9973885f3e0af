/*
 * Accepts only ToggleableVideoItem models while enabled; all other ItemModels, place rows
 * included, are filtered out.
 */
package unnamed;

public final class SummaryItemFilter extends ListFilter {

    @Override
    public boolean accepts(ItemModel model) {
        return model instanceof ToggleableVideoItem;
    }


    @Override
    public int getLabelId() {
        return FilterLabelIds.summaryLabel;
    }

    public SummaryItemFilter() {
    }
}
