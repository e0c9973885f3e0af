package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Adapter for a trip's stops. Each item view is recycled, and its TripStopRow is kept in the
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
    TripStopRow row;
    if (view == null)
    {
      view = fragment.getLayoutInflater(null).inflate(Layouts.trip_stop_item, group, false);
      row = new TripStopRow(fragment.getActivity(), fragment.locale, view, fragment, fragment.trip);
      view.setTag(row);
    }
    else
    {
      row = (TripStopRow)view.getTag();
    }
    TripStop stop = (TripStop)getItem(position);
    // Listeners are rebuilt on every bind because a recycled row may now show a different stop.
    row.nameView.setOnClickListener(new ItineraryActionClickListener(row, stop));
    row.deleteButton.setOnClickListener(new ItineraryDeleteClickListener(row, stop));
    row.rangeView.setOnRangeChangeListener(new RangeForwardingListener(stop));
    row.nameView.setText(stop.name);
    int size = row.trip.stops.size();
    // a trip's only stop can't be deleted
    row.deleteButton.setVisibility(size <= 1 ? 4 : 0);
    row.rangeView.setRange(stop.window);
    return view;
  }
}
