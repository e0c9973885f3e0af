/*
 * Switches the third chip's state between 0 and 2 and reports the new filter state.
 */
package unnamed;

import android.view.View;

final class ThirdChipClickListener implements View.OnClickListener {
  public final FilterChipsView filterView;

  ThirdChipClickListener(FilterChipsView filterView) {
    this.filterView = filterView;
  }

  @Override
  public final void onClick(View view) {
    FilterChipsView filterView = this.filterView;
    // Any state other than 0 goes to 0, so 2 gives 0 and 0 gives 2.
    int thirdState = filterView.thirdState == 0 ? 2 : 0;
    filterView.setSelections(filterView.secondSelected, filterView.firstSelected, thirdState);
    filterView.listener.onFilterChanged(filterView.secondSelected, filterView.firstSelected, filterView.thirdState);
  }
}
