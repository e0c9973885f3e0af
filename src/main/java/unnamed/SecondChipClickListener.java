/*
 * Toggles firstSelected, which setSelections shows on the second chip, then reports the full
 * state, read after the update, to the listener.
 */
package unnamed;

import android.view.View;

final class SecondChipClickListener implements View.OnClickListener {
  public final FilterChipsView filterView;

  SecondChipClickListener(FilterChipsView filterView) {
    this.filterView = filterView;
  }

  @Override
  public final void onClick(View view) {
    FilterChipsView filterView = this.filterView;
    filterView.setSelections(filterView.secondSelected, !filterView.firstSelected, filterView.thirdState);
    filterView.listener.onFilterChanged(filterView.secondSelected, filterView.firstSelected, filterView.thirdState);
  }
}
