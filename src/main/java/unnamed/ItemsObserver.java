/*
 * Rebuilds the adapter's rows from each new feed list, optionally putting a PlaceholderItem first.
 * It then publishes whether the feed is empty and redraws the whole list.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

final class ItemsObserver implements Observer {

  public final TripsAdapter adapter;

  ItemsObserver(TripsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;

    TripsAdapter adapter = this.adapter;

    // A fresh list is assigned each time; its capacity leaves room for the header.
    adapter.items = new ArrayList<>(list.size() + 1);

    // Add a placeholder header item before the feed items.
    if (adapter.showHeader) {
      adapter.items.add(new PlaceholderItem());
    }

    adapter.items.addAll(list);

    // Emptiness reflects only the feed, so a header row alone still reports empty.
    adapter.emptyState.setValue(Boolean.valueOf(list.isEmpty()));

    adapter.notifyDataSetChanged();
  }
}
