/*
 * Backs the itinerary RecyclerView with a row list whose first entry is the FilterController, as
 * the filter header, followed by the items that pass its filters. Two observers registered in the
 * constructor rebuild that list whenever the item LiveData or the filter signals change. Each
 * rebuild publishes to emptyState whether no item survived. Row types are chosen by item class,
 * and each type is rendered by a BindableView wrapped in a ScreenHolder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import android.arch.lifecycle.MutableLiveData;

import android.arch.lifecycle.LiveData;

import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An adapter which creates view holders. */
public final class ItineraryAdapter extends RecyclerView.Adapter {
  public final DecimalFormat numberFormat;
  public final ImageLoader imageLoader;
  public final LiveData tripLiveData;
  /**
   * Assigned only in rebuildItems; it holds the header at index 0 and the matching items after it.
   */
  public List items;
  public final FilterController trip;
  public final FragmentActivity host;
  public final FormatHelper resolver;
  /**
   * True when the last rebuild kept no item beyond the header row.
   */
  public final MutableLiveData emptyState = new MutableLiveData();
  public final EventLogger navigator;

  public ItineraryAdapter(
      FragmentActivity host,
      ImageLoader imageLoader,
      DecimalFormat numberFormat,
      FormatHelper resolver,
      EventLogger navigator,
      LiveData tripLiveData,
      FilterController trip) {
    this.host = host;
    this.numberFormat = numberFormat;
    this.imageLoader = imageLoader;
    this.resolver = resolver;
    this.navigator = navigator;
    this.tripLiveData = tripLiveData;
    this.trip = trip;

    // Rebuild the list when the items or the filters change
    tripLiveData.observe(host, new ItemsUpdateObserver(this));
    trip.filterSignals.observe(host, new TripRefreshObserver(this));
  }

  /** Rebuilds the list: the filter header followed by the matching items. */
  final void rebuildItems(List tripLiveData, FilterController trip) {
    List items = new ArrayList();
    items.add(trip);
    // A null item list yields only the header row.
    if (tripLiveData != null) {
      Iterator iterator = tripLiveData.iterator();
      while (iterator.hasNext()) {
        ItemModel place = (ItemModel) iterator.next();
        if (trip.matches(place)) {
          items.add(place);
        }
      }
    }

    this.items = items;
    // Size 1 means only the header is left. For example, 5 items with none matching gives [trip],
    // size 1, so emptyState becomes true.
    emptyState.setValue(items.size() == 1);
  }

  /**
   * The numbers returned here must match the cases in onCreateViewHolder: 1 header, 2 place, 3
   * link, 4 video.
   */
  @Override
  public final int getItemViewType(int position) {
    Object item = items.get(position);
    if (item instanceof FilterController) {
      return 1;
    } else if (item instanceof PlaceViewModel) {
      return 2;
    } else if (item instanceof ToggleableFeedItem) {
      return 3;
    } else if (item instanceof ToggleableVideoItem) {
      return 4;
    } else {
      // Unknown item classes get -1, which onCreateViewHolder answers with null.
      int viewType = -1;
      Logger.d(new StringBuilder(19 + String.valueOf(item).length()).append("Invalid item type: ").append(item).toString());
      return viewType;
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ScreenHolder) viewHolder).holder.bind(items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BindableView presenter;

    switch (viewType) {
      case 1:
        presenter = new TripSectionHolder(host, parent);
        break;
      case 2:
        presenter = new TripItemHolder(host, parent, imageLoader, numberFormat, resolver, navigator);
        break;
      case 3:
        presenter = new LinkItemHolder(host, parent);
        break;
      case 4:
        presenter = new ReviewItemHolder(host, parent, imageLoader, navigator);
        break;
      default:
        Logger.d(
            new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
        return null;
    }

    return new ScreenHolder(presenter);
  }
}
