/*
 * Holds one inflated place row with its icon and title, and binds a list entry to it. bind stores
 * the entry and the selected place, then styles the row by whether the entry already holds the
 * selected place's trip id. A match gets a bold title, the selected icon and starred accessibility
 * text; otherwise the row gets a normal title, the plain icon and unstarred text. The list adapter
 * and the destination row both use this class.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlaceRowViewHolder
{
  public final Context context;
  public final View rowView;
  public final ImageView icon;
  public final TextView titleView;
  public ListItem place;
  public ItineraryHeader selectedPlace;

  public PlaceRowViewHolder(ViewGroup parent)
  {
    super();
    context = parent.getContext();
    // The row is inflated with attachToRoot false, so the parent only supplies layout params and
    // the caller decides where the row goes.
    rowView = LayoutInflater.from(parent.getContext()).inflate(PlaceLayoutIds.PLACE_ROW_LAYOUT, parent, false);
    icon = (ImageView) rowView.findViewById(PlaceSheetViewIds.ROW_ICON);
    titleView = (TextView) rowView.findViewById(PlaceSheetViewIds.ROW_TITLE);
  }

  public final void setOnPlaceClickListener(StarredPlaceSelectionListener listener)
  {
    // The click listener is handed this holder, not an entry, so the place and selectedPlace it
    // can reach are those stored by the latest bind.
    rowView.setOnClickListener(new PlaceRowClickListener(this, listener));
  }

  public final void bind(ListItem place, ItineraryHeader selectedPlace)
  {
    this.place = place;
    this.selectedPlace = selectedPlace;
    // Counts 1, 1000 and 1001 give fixed titles; any other count shows the record's own label.
    String title = PlaceTitles.getPlaceTitle(titleView.getContext(), place.info);
    titleView.setText(title);
    if (place.hasItemWithValue(selectedPlace.tripId))
    {
      titleView.setTypeface(null, 1);
      icon.setImageResource(PlaceResourceMapper.getTypeIconRes(place.info.count, true));
      rowView.setContentDescription(context.getString(PlaceSheetStrings.STARRED_ROW_DESCRIPTION, title));
      String s1 = context.getString(PlaceSheetStrings.STARRED_ROW_ACTION, title);
      // Each bind installs a new delegate, so a recycled row does not keep the previous entry's
      // text.
      ViewCompat.setAccessibilityDelegate(rowView, new ClickActionDelegate(s1));
    }
    else
    {
      titleView.setTypeface(null, 0);
      icon.setImageResource(PlaceResourceMapper.getTypeIconRes(place.info.count, false));
      rowView.setContentDescription(context.getString(PlaceSheetStrings.UNSTARRED_ROW_DESCRIPTION, title));
      String s = context.getString(PlaceSheetStrings.UNSTARRED_ROW_ACTION, title);
      ClickActionDelegate delegate = new ClickActionDelegate(s);
      ViewCompat.setAccessibilityDelegate(rowView, delegate);
    }
  }
}
