package unnamed;

import android.view.View;

/**
 * Click handler that sends the holder's selected index, value and switch state to its mode-change
 * callback.
 */
final class OptionsApplyClickListener implements View.OnClickListener {
  public final OptionsViewHolder holder;

  OptionsApplyClickListener(OptionsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    OptionsViewHolder holder = this.holder;
    holder.callback.onModeChanged(holder.selectedIndex, holder.value, holder.checked);
  }
}
