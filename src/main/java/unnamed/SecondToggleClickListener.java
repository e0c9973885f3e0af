/*
 * Forwards a click on the second toggle item's button to the same toggle call as the first.
 */
package unnamed;

import android.view.View;

final class SecondToggleClickListener implements View.OnClickListener {
  public final TravelerToggleView owner;

  @Override
  public final void onClick(View view) {
    owner.toggle();
  }

  SecondToggleClickListener(TravelerToggleView owner) {
    this.owner = owner;
  }
}
