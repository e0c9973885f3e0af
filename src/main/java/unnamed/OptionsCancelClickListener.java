package unnamed;

import android.view.View;

/**
 * Click handler for the reset button; it calls the holder's onApply, which asks the callback to
 * reset.
 */
final class OptionsCancelClickListener implements View.OnClickListener {
  public final OptionsViewHolder holder;

  OptionsCancelClickListener(OptionsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    OptionsViewHolder holder = this.holder;

    holder.onApply();
  }
}
