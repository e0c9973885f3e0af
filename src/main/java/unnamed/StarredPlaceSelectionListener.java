/*
 * Callback for a click on a place row; it receives the row's list entry and the selected place
 * header.
 */
package unnamed;

public interface StarredPlaceSelectionListener
{
  void onPlaceSelected(ListItem query, ItineraryHeader selectedPlaceHeader);
}
