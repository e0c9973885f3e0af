/*
 * Backs the horizontal filter strip inside the trip header card. items holds a HeaderMarker spacer
 * followed by ListFilter entries, and ListObserver fills it. Each row type maps to a BindableView
 * wrapped in a ScreenHolder: the spacer shows no data, and each filter is shown by a
 * FilterItemHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Adapter for the list of filters. */
public final class SectionAdapter extends RecyclerView.Adapter {
  public final FragmentActivity host;
  /**
   * A mutable list owned by the adapter; ListObserver clears and refills it in place, then
   * notifies the adapter.
   */
  public final List items;

  public SectionAdapter(FragmentActivity host) {
    this.host = host;
    items = new ArrayList();
  }

  @Override
  public final int getItemViewType(int position) {
    Object item = items.get(position);
    if (item instanceof HeaderMarker) {
      return 1;
    } else if (item instanceof ListFilter) {
      return 2;
    } else {
      // Other item classes get -1, which onCreateViewHolder answers with null.
      int viewType = -1;
      Logger.d(new StringBuilder(19 + String.valueOf(item).length()).append("Invalid item type: ").append(item).toString());
      return viewType;
    }
  }

  @Override
  public final int getItemCount() {
    List items = this.items;
    return items != null ? items.size() : 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ScreenHolder) viewHolder).holder.bind(items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindableView itemHolder;

    switch (viewType) {
      case 1:
        itemHolder = new SpacerViewHolder(host, parent);
        break;
      case 2:
        itemHolder = new FilterItemHolder(host, parent);
        break;
      default:
        Logger.d(new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
        return null;
    }

    return new ScreenHolder(itemHolder);
  }
}
