/*
 * Handles a tap on a contact chip by asking the adapter to dismiss the row's suggestion for the
 * chip's target. It also keeps the row's position, expanded-row flags and view holder, but the
 * click reads only the adapter, suggestion and target.
 */
package unnamed;

import android.view.View;

/** Picks the chip's target of the row's contact. */
final class ChipActionListener implements View.OnClickListener {
  public final ExpandableContactAdapter adapter;
  public final Suggestion suggestion;
  public final int position;
  public final Name target;
  public final boolean[] expandedRows;
  public final ContactViewHolder holder;

  ChipActionListener(ExpandableContactAdapter adapter, Suggestion suggestion, int position,
      Name target, boolean[] expandedRows, ContactViewHolder holder) {
    this.adapter = adapter;
    this.suggestion = suggestion;
    this.position = position;
    this.target = target;
    this.expandedRows = expandedRows;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    adapter.dismissContact(suggestion, target);
  }
}
