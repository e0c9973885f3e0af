/*
 * Callback that receives all three current filter values whenever filters change.
 */
package unnamed;

public interface FilterChangeListener {

	void onFilterChanged(
			boolean showOnlyOpenChanged,
			boolean showOnlySavedPlaces,
			int sortByChanged);

}
