/*
 * Replaces the SectionAdapter's contents with a leading HeaderMarker spacer followed by the new
 * filter list, then redraws it.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import java.util.List;

final class ListObserver implements Observer {
  public final TripSectionHolder holder;

  ListObserver(TripSectionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onChanged(Object value) {
    TripSectionHolder holder = this.holder;
    List list = (List) value;

    SectionAdapter adapter = holder.adapter;
    // Clearing first keeps exactly one spacer across repeated updates.
    adapter.items.clear();
    adapter.items.add(new HeaderMarker((byte) 0));
    adapter.items.addAll(list);
    adapter.notifyDataSetChanged();
  }
}
