/*
 * Watches TripEditFragment's adapter. It turns list dividers on only while the adapter has items.
 * For a new trip whose name field still equals the trip's label, it also rebuilds the trip name
 * from the stops' names.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

final class SelectedNamesObserver
  extends DataSetObserver
{
  public final TripEditFragment owner;
  
  SelectedNamesObserver(TripEditFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onChanged()
  {
    // Does nothing until both the list view and the adapter exist.
    if (owner.listView != null && owner.adapter != null)
    {
      boolean hasItems;
      if (owner.adapter.getCount() > 0) {
        hasItems = true;
      } else {
        hasItems = false;
      }
      owner.listView.setHeaderDividersEnabled(hasItems);
      owner.listView.setFooterDividersEnabled(hasItems);
      TripEditFragment fragment = owner;
      // only rename automatically while the name field still shows the generated name
      if (fragment.originalTrip == null && fragment.trip.trip.label.equals(fragment.nameField.getText().toString()))
      {
        List names = new ArrayList<>();
        for (TripStop stop : (List<TripStop>)fragment.trip.destinations) {
          names.add(stop.name);
        }
        int size = names.size();
        String title;
        // Zero stops give an empty name. Two or more stops pass all names as format arguments, and
        // four or more use the generic template.
        switch (size)
        {
        case 0: 
          title = "";
          break;
        case 1: 
          title = fragment.getResources().getString(Strings.trip_name_one, names.get(0));
          break;
        case 2: 
          title = fragment.getResources().getString(Strings.trip_name_two, names.toArray());
          break;
        case 3: 
          title = fragment.getResources().getString(Strings.trip_name_three, names.toArray());
          break;
        default: 
          title = fragment.getResources().getString(Strings.trip_name_many, names.toArray());
          break;
        }
        fragment.trip.setName(title);
        fragment.nameField.setText(title);
      }
    }
  }
}
