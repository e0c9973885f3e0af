/*
 * Forwards a click on the first toggle item's button to its TravelerToggleView's toggle.
 */
package unnamed;

import android.view.View;

final class FirstToggleClickListener implements View.OnClickListener {
  public final TravelerToggleView owner;

  @Override
  public final void onClick(View view) {
    owner.toggle();
  }

  FirstToggleClickListener(TravelerToggleView owner) {
    this.owner = owner;
  }
}
