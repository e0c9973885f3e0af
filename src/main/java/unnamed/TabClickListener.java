/*
 * Maps a clicked view back to its index in TabStrip.tabViews and selects it; a view not in the
 * list is ignored.
 */
package unnamed;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
  public final TabStrip tabStrip;

  @Override
  public final void onClick(View view) {
    TabStrip tabStrip = this.tabStrip;

    int position = tabStrip.tabViews.indexOf(view);
    if (position != -1) {
      tabStrip.select(position);
    }
  }

  TabClickListener(TabStrip tabStrip) {
    this.tabStrip = tabStrip;
  }
}
