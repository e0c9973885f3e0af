package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A fragment that hosts the filter selections. */
public final class FilterFragment extends Fragment implements FilterChipsListener {

	public FilterChipsView listPresenter;
	/**
	 * Must be set before onCreateView, which calls it right away.
	 */
	public FilterChangeListener filterListener;
	public boolean showOnlyOpen;
	public boolean showOnlySavedPlaces;
	public int sortBy;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
		FrameLayout frameLayout = new FrameLayout(getContext());
		listPresenter = new FilterChipsView(frameLayout, this);
		frameLayout.addView(listPresenter.itemView);

		// Keys here must match those written in onSaveInstanceState, or restored filters fall back
		// to the unfiltered defaults.
		if (savedState == null) {
			// Initialize filters with unfiltered state.
			showOnlyOpen = false;
			sortBy = 0;
			showOnlySavedPlaces = false;
		} else {
			// Retrieve the filters from saved state.
			showOnlyOpen = savedState.getBoolean("BUNDLE_SHOW_ONLY_OPEN");
			sortBy = savedState.getInt("BUNDLE_SORT_BY");
			showOnlySavedPlaces = savedState.getBoolean("BUNDLE_SHOW_ONLY_SAVED_PLACES");
		}

		// Propagate and display the current filters.
		filterListener.onFilterChanged(showOnlyOpen, showOnlySavedPlaces, sortBy);
		// The listener is notified on every view creation, including after restore, so it always
		// matches the chips.
		listPresenter.setSelections(showOnlyOpen, showOnlySavedPlaces, sortBy);
		return frameLayout;
	}

	@Override
	public final void onFilterChanged(boolean haveOpenChanged, boolean showOnlySavedPlacesChanged, int sortByChanged) {
		// Update the filter variables with the new values and propagate the events.
		showOnlyOpen = haveOpenChanged;
		showOnlySavedPlaces = showOnlySavedPlacesChanged;
		sortBy = sortByChanged;
		filterListener.onFilterChanged(showOnlyOpen, showOnlySavedPlaces, sortBy);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Persist filter state data across state changes.
		outState.putBoolean("BUNDLE_SHOW_ONLY_OPEN", showOnlyOpen);
		outState.putInt("BUNDLE_SORT_BY", sortBy);
		outState.putBoolean("BUNDLE_SHOW_ONLY_SAVED_PLACES", showOnlySavedPlaces);
	}

}
