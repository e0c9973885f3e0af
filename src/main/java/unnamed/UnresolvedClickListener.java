package unnamed;

import android.view.View;
import android.widget.Toast;

/** A row with no usable target only says why, with the label of its first target. */
final class UnresolvedClickListener implements View.OnClickListener {
  public final ExpandableContactAdapter adapter;
  public final Name[] targets;

  UnresolvedClickListener(ExpandableContactAdapter adapter, Name[] targets) {
    this.adapter = adapter;
    this.targets = targets;
  }

  @Override
  public final void onClick(View view) {
    Toast.makeText(adapter.context, adapter.targetResolver.getLabel(targets[0]),
        Toast.LENGTH_SHORT).show();
  }
}
