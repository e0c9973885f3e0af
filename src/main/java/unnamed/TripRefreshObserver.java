/*
 * When the filter signals fire, rebuilds the adapter's rows from the current item list and redraws
 * them; the signal's value is ignored.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.List;

final class TripRefreshObserver implements Observer {
  public final ItineraryAdapter adapter;

  TripRefreshObserver(ItineraryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object value) {
    ItineraryAdapter adapter = this.adapter;
    adapter.rebuildItems((List) adapter.tripLiveData.getValue(), adapter.trip);
    adapter.notifyDataSetChanged();
  }
}
