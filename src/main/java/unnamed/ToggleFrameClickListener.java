package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.views.ToggleFrameLayout;

/**
 * Switches a toggle layout to its other child on each click.
 */
public final class ToggleFrameClickListener implements View.OnClickListener {
  public final ToggleFrameLayout layout;

  public ToggleFrameClickListener(ToggleFrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onClick(View view) {
    layout.toggle();
  }
}
