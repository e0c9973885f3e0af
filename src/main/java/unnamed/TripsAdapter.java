/*
 * Feed adapter whose rows are filled by an ItemsObserver attached to the given LiveData for the
 * activity's lifecycle. Each item class maps to an int view type. onCreateViewHolder builds the
 * matching holder wrapped in a ScreenHolder, and onBindViewHolder binds the item at that position.
 * Until the feed first emits, items is null and the adapter reports no rows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import android.arch.lifecycle.MutableLiveData;

import android.arch.lifecycle.LiveData;

import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.List;

/**
 * An adapter for feed items, optionally preceded by a placeholder header item.
 */
public final class TripsAdapter extends RecyclerView.Adapter {

  public final FragmentActivity activity;

  public final ImageLoader imageLoader;
  public final DecimalFormat numberFormat;
  public final FormatHelper formatter;
  public final EventLogger tracker;
  public final boolean showHeader;
  /**
   * ItemsObserver replaces this list wholesale on each feed change. It is null before the first
   * emission.
   */
  public List items;

  /**
   * Set to true when the latest feed list is empty and false otherwise; a placeholder header does
   * not count as content.
   */
  public final MutableLiveData emptyState = new MutableLiveData();

  public TripsAdapter(FragmentActivity activity, ImageLoader imageLoader, DecimalFormat numberFormat,
      FormatHelper formatter, EventLogger tracker, boolean showHeader, LiveData feed) {
    this.activity = activity;
    this.imageLoader = imageLoader;
    this.numberFormat = numberFormat;
    this.formatter = formatter;
    this.tracker = tracker;
    this.showHeader = showHeader;

    // Observing with the activity as lifecycle owner means updates arrive only while it is
    // started, and observation ends when it is destroyed.
    feed.observe(activity, new ItemsObserver(this));
  }

  @Override
  public final int getItemViewType(int position) {
    // The checks run in order: 1 ToggleableFeedItem, 2 PlaylistFeedItem, 3 ToggleableVideoItem, 4
    // PlaceholderItem. An item matching several gets the first. Anything else is logged and
    // returns -1.
    Object item = items.get(position);
    if (item instanceof ToggleableFeedItem) {
      return 1;
    }
    if (item instanceof PlaylistFeedItem) {
      return 2;
    }
    if (item instanceof ToggleableVideoItem) {
      return 3;
    }
    if (item instanceof PlaceholderItem) {
      return 4;
    }
    String valueOf = String.valueOf(item);
    Logger.logError(new StringBuilder(valueOf.length() + 19)
        .append("Invalid item type: ")
        .append(valueOf)
        .toString());
    return -1;
  }

  @Override
  public final int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ScreenHolder) viewHolder).holder.bind(this.items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 3 (a video item) gets a HeaderViewHolder and type 4 (the placeholder) an
    // OverflowHeaderHolder. An unknown type is logged and yields null.
    switch (viewType) {
      case 1:
        return new ScreenHolder(new OfferViewHolder(activity, parent, imageLoader, numberFormat,
            formatter, tracker));
      case 2:
        return new ScreenHolder(new PlaylistViewHolder(activity, parent, imageLoader,
            numberFormat, formatter, tracker));
      case 3:
        return new ScreenHolder(new HeaderViewHolder(activity, parent, imageLoader, tracker));
      case 4:
        return new ScreenHolder(new OverflowHeaderHolder(activity, parent));
      default:
        // A capacity of 30 covers the 19-character prefix plus at most 11 characters for an int.
        Logger.logError(new StringBuilder(30)
            .append("Invalid item type: ")
            .append(viewType)
            .toString());
        return null;
    }
  }

}
