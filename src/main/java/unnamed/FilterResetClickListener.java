/*
 * Click handler that resets the filter chips of the held fragment and then announces the result.
 */
package unnamed;

import android.view.View;

public final class FilterResetClickListener implements View.OnClickListener {
   public final FilterFragment fragment;

   public FilterResetClickListener(FilterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FilterChipsView chips = this.fragment.listPresenter;
      chips.setSelections(false, false, 0);
      // Reads the chips' state back after the reset, so the listener gets what setSelections left.
      chips.listener.onFilterChanged(chips.secondSelected, chips.firstSelected, chips.thirdState);
   }
}
