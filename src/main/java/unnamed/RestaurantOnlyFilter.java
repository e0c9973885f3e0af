/*
 * Accepts only PlaceViewModels whose place has the restaurant flag set. Every other kind of
 * ItemModel is rejected while this filter is enabled.
 */
package unnamed;

public final class RestaurantOnlyFilter extends ListFilter {

    @Override
    public boolean accepts(ItemModel model) {

        if (model instanceof PlaceViewModel) {
            PlaceViewModel subModel = (PlaceViewModel) model;
            PlaceData details = subModel.place;
            return details.restaurant;
        }

        return false;
    }


    @Override
    public int getLabelId() {
        return FilterLabelIds.restaurantLabel;
    }

    public RestaurantOnlyFilter() {
    }
}
