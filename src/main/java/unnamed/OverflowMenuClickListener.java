/*
 * When the overflow header is clicked, opens the hosting activity's options menu, whichever view
 * received the click.
 */
package unnamed;

import android.view.View;

final class OverflowMenuClickListener implements View.OnClickListener {

  public final OverflowHeaderHolder overflowHeaderHolder;

  OverflowMenuClickListener(OverflowHeaderHolder overflowHeaderHolder) {
    this.overflowHeaderHolder = overflowHeaderHolder;
  }

  @Override
  public final void onClick(View view) {
    overflowHeaderHolder.activity.openOptionsMenu();
  }
}
