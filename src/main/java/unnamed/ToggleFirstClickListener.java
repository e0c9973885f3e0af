/*
 * Toggles secondSelected, which setSelections shows on the first chip, then reports the full
 * filter state to the listener.
 */
package unnamed;

import android.view.View;

final class ToggleFirstClickListener implements View.OnClickListener {
  public final FilterChipsView filterView;

  ToggleFirstClickListener(FilterChipsView filterView) {
    this.filterView = filterView;
  }

  @Override
  public final void onClick(View view) {
    FilterChipsView filterView = this.filterView;
    filterView.setSelections(!filterView.secondSelected, filterView.firstSelected, filterView.thirdState);
    // The report reads the fields after setSelections, so it carries the new values.
    filterView.listener.onFilterChanged(filterView.secondSelected, filterView.firstSelected, filterView.thirdState);
  }
}
