/*
 * Forwards a click to the row's openLink, which decides whether anything starts.
 */
package unnamed;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
  public final ActionRowView row;

  RowClickListener(ActionRowView row) {
    this.row = row;
  }

  @Override
  public final void onClick(View v) {
    row.openLink();
  }
}
