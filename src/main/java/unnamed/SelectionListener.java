/*
 * Callback that receives a selection's type, day and saved-places priority flag.
 */
package unnamed;

public interface SelectionListener
{
  void onSelectionChanged(int type, int day, boolean prioritizeSavedPlaces);
}
