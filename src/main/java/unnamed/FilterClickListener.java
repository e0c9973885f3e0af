/*
 * Click listener that toggles the bound ListFilter; FilterItemHolder attaches one to each filter
 * label.
 */
package unnamed;

import android.view.View;

/** Click listener for a filter item. */
final class FilterClickListener implements View.OnClickListener {
  public final ListFilter filter;

  FilterClickListener(ListFilter filter) {
    this.filter = filter;
  }

  @Override
  public final void onClick(View v) {
    filter.toggle();
  }
}
