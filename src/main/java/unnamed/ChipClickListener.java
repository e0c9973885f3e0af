/*
 * When the chip is tapped, shows the adapter's label for the chip's target as a short toast in the
 * adapter's context, and changes nothing else.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

/** A chip whose target cannot be used only says why. */
final class ChipClickListener implements View.OnClickListener {
  public final ExpandableContactAdapter adapter;
  public final Name target;

  ChipClickListener(ExpandableContactAdapter adapter, Name target) {
    this.adapter = adapter;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(adapter.context, adapter.targetResolver.getLabel(target), Toast.LENGTH_SHORT)
        .show();
  }
}
