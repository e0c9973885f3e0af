/*
 * Accepts a PlaceViewModel when its place is open now or its hours are unknown. A place with no
 * openingSchedule always passes, and any other model is rejected.
 */
package unnamed;

public final class OpenNowFilter extends ListFilter {

    @Override
    public boolean accepts(ItemModel model) {
        boolean result = false;
        if (model instanceof PlaceViewModel) {
            PlaceViewModel subModel = (PlaceViewModel) model;
            PlaceData details = subModel.place;
            if (details.openingSchedule == null) {
                result = true;
            } else {
                long currentTime = System.currentTimeMillis();

                // Moves the place's schedule object to the current time before asking, so every
                // check changes that object.
                details.openingSchedule.setTime(currentTime);
                result = details.openingSchedule.isOpenOrUnknown();
            }
        }

        return result;
    }


    @Override
    public int getLabelId() {
        return FilterLabelIds.openNowLabel;
    }

    public OpenNowFilter() {
    }

}
