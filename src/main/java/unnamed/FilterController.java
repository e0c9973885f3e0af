/*
 * Keeps the current list of ListFilters and a mediator that emits null whenever any filter's
 * enabled flag changes. FilterRefreshCallback rebuilds the list on each source emission, and
 * countActive, matches and refreshActive read that list.
 */
package unnamed;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.LiveData;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class FilterController {
    public final MutableLiveData filters = new MutableLiveData();
    public final MediatorLiveData filterSignals = new MediatorLiveData();

    final void addFilter(List list, ListFilter filter) {
        list.add(filter);
        filterSignals.addSource(filter.enabled, new FilterSignalCallback(this));
    }

    public final int countActive() {
        int total = 0;

        for (Object item : (List) filters.getValue()) {
            if ((Boolean) ((ListFilter) item).enabled.getValue()) {
                ++total;
            }
        }

        return total;
    }

    public final boolean matches(ItemModel item) {

        for (Object element : (List) filters.getValue()) {
            ListFilter filter = (ListFilter) element;
            // An item passes only if every enabled filter accepts it, so with no filter enabled
            // every item passes.
            if ((Boolean) filter.enabled.getValue() && !filter.accepts(item)) {
                return false;
            }
        }

        return true;
    }

    public final void refreshActive() {

        for (Object obj : (List) filters.getValue()) {
            ListFilter filter = (ListFilter) obj;
            if ((Boolean) filter.enabled.getValue()) {
                // toggle flips an enabled filter off, so this call turns every active filter off.
                filter.toggle();
            }
        }

    }

    public FilterController(LiveData source) {
        // Starting with an empty list lets the loops run before the source first emits.
        filters.setValue(ImmutableList.of());
        source.observeForever(new FilterRefreshCallback(this));
    }
}
