/*
 * Adapter over a list of preview items, used as given rather than copied. A PlaceData becomes a
 * place header row and an ItemKey becomes a link row. Each row is wrapped in a ScreenHolder whose
 * inner holder is bound when the row is shown.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import android.view.ViewGroup;

import java.util.List;

/**
 * A {@link RecyclerAdapter} for showing a list of place and link items.
 */
public final class ResultsAdapter extends RecyclerView.Adapter {
  public final List items;
  public final FragmentActivity activity;

  public final EventLogger tracker;

  public ResultsAdapter(FragmentActivity activity, List items, EventLogger tracker) {
    this.activity = activity;
    this.items = items;
    this.tracker = tracker;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 1 is PlaceData and type 2 is ItemKey. Anything else is logged and returns -1, which
    // onCreateViewHolder then logs again and answers with null.
    Object item = items.get(position);
    if (item instanceof PlaceData) {
      return 1;
    }
    if (item instanceof ItemKey) {
      return 2;
    }
    String valueOf = String.valueOf(item);
    // A capacity of 19 covers the fixed prefix, plus the item's text.
    Logger.logError(new StringBuilder(valueOf.length() + 19)
        .append("Invalid item type: ")
        .append(valueOf)
        .toString());
    return -1;
  }

  @Override
  public final int getItemCount() {
    // A null list counts as zero rows.
    return items != null ? items.size() : 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ScreenHolder) viewHolder).holder.bind(items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        return new ScreenHolder(new TripHeaderHolder(activity, parent));
      case 2:
        return new ScreenHolder(new TripLinkHolder(activity, parent, tracker));
      default:
        // A capacity of 30 covers the 19-character prefix plus up to 11 characters for an int such
        // as -2147483648.
        Logger.logError(new StringBuilder(30)
            .append("Invalid view type: ")
            .append(viewType)
            .toString());
        return null;
    }
  }
}
