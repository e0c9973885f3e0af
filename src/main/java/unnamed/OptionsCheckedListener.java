package unnamed;

import android.widget.CompoundButton;

/**
 * Copies the switch state into the holder's checked field so the next apply sends it; it notifies
 * nothing else.
 */
final class OptionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final OptionsViewHolder holder;

  OptionsCheckedListener(OptionsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    this.holder.checked = checked;
  }
}
