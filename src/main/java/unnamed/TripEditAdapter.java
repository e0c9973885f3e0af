/*
 * Backs the trip editing list: each row shows one TripStop's name and date range, with click
 * handlers on the title and on the delete container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Adapter for a trip's stops. Each item view is recycled, and its ItineraryItemViewHolder is kept in the
 * view's tag.
 */
final class TripEditAdapter
  extends ArrayAdapter
{
  public final TripEditFragment fragment;
  
  public TripEditAdapter(TripEditFragment fragment, Context context)
  {
    super(context, 0);
    this.fragment = fragment;
  }
  
  @Override
  public final View getView(int position, View view, ViewGroup group)
  {
    ItineraryItemViewHolder row;
    if (view == null)
    {
      view = fragment.getLayoutInflater(null).inflate(Layouts.trip_stop_item, group, false);
      row = new ItineraryItemViewHolder(fragment.getActivity(), fragment.locale, view, fragment, fragment.trip);
      view.setTag(row);
    }
    else
    {
      row = (ItineraryItemViewHolder)view.getTag();
    }
    TripStop stop = (TripStop)getItem(position);
    // Listeners are rebuilt on every call, because a recycled row may now show a different stop.
    row.titleView.setOnClickListener(new ItineraryActionClickListener(row, stop));
    row.container.setOnClickListener(new ItineraryDeleteClickListener(row, stop));
    row.dateRangeFields.setListener(new RangeForwardingListener(stop));
    row.titleView.setText(stop.name);
    // Counts the trip's destinations, not this adapter's items.
    int size = row.trip.destinations.size();
    // a trip's only stop can't be deleted
    row.container.setVisibility(size <= 1 ? 4 : 0);
    row.dateRangeFields.setValue(stop.window);
    return view;
  }
}
