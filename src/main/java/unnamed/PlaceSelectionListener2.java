package unnamed;

/**
 * Row click callback; the rows shown here route it to StarredPlaceSheet.onPlaceSelected.
 */
public interface PlaceSelectionListener2
{
  void onPlaceSelected(ListItem query, ItineraryHeader selectedPlaceHeader);
}
