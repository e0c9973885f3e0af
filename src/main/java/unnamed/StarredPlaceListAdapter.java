/*
 * RecyclerView adapter that lists a sheet's candidate lists, each shown through a
 * PlaceRowViewHolder wrapped in a StarredPlaceViewHolder. Every row is bound with the same
 * selected place. A click on any row calls back into the sheet's onPlaceSelected.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

final class StarredPlaceListAdapter extends RecyclerView.Adapter
{
  public final StarredPlaceSheet sheet;
  public List places;
  public ItineraryHeader selectedPlace;

  StarredPlaceListAdapter(StarredPlaceSheet sheet, List places, ItineraryHeader selectedPlace)
  {
    super();
    this.sheet = sheet;
    this.places = places;
    this.selectedPlace = selectedPlace;
  }

  @Override
  public final int getItemCount()
  {
    return places.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
  {
    ((StarredPlaceViewHolder) viewHolder).row.bind((ListItem) places.get(i), selectedPlace);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // Rows take their layout params from the sheet's list view, not from the parent argument.
    PlaceRowViewHolder holder = new PlaceRowViewHolder(sheet.placeList);
    holder.setOnPlaceClickListener((entry, header) -> sheet.onPlaceSelected(entry, header));
    return new StarredPlaceViewHolder(holder);
  }
}
