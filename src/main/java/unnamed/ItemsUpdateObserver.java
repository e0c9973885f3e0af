/*
 * Rebuilds the ItineraryAdapter's rows from each new item list using the adapter's own
 * FilterController, then redraws the whole list.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.List;

final class ItemsUpdateObserver implements Observer {
  public final ItineraryAdapter adapter;

  ItemsUpdateObserver(ItineraryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object value) {
    ItineraryAdapter itineraryAdapter = this.adapter;
    itineraryAdapter.rebuildItems((List) value, itineraryAdapter.trip);
    itineraryAdapter.notifyDataSetChanged();
  }
}
