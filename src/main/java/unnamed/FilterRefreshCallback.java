/*
 * Rebuilds the controller's filters whenever the tag source emits: the four fixed filters come
 * first, then one TagFilter for each emitted Tag, in list order.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

final class FilterRefreshCallback implements Observer {
    public final FilterController owner;

    @Override
    public void onChanged(Object value) {
        List states = (List) value;

        // stale source removal
        for (Object filterObj : (List) owner.filters.getValue()) {
            ListFilter filter = (ListFilter) filterObj;
            owner.filterSignals.removeSource(filter.enabled);
        }

        // Every filter here is a new instance, so all of them, the fixed four included, are
        // disabled again after each emission.
        List newFilters = new ArrayList();
        owner.addFilter(newFilters, new OpenNowFilter());
        owner.addFilter(newFilters, new LinkItemFilter());
        owner.addFilter(newFilters, new SummaryItemFilter());
        owner.addFilter(newFilters, new RestaurantOnlyFilter());

        for (Object stateObj : states) {
            Tag tag = (Tag) stateObj;
            owner.addFilter(newFilters, new TagFilter(tag));
        }

        // Observers of filters see the new list only after every filter in it is registered with
        // filterSignals.
        owner.filters.setValue(newFilters);

    }

    FilterRefreshCallback(FilterController owner) {
        this.owner = owner;
    }
}
