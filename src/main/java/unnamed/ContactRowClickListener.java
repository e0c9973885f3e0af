/*
 * Handles a tap on one contact row by hiding the keyboard for the tapped view and passing the
 * row's suggestion to the adapter's dismissContact.
 */
package unnamed;

import android.view.View;

/** Picks the contact of a row with its resolved target; groups are picked as a whole. */
final class ContactRowClickListener implements View.OnClickListener {
  public final ExpandableContactAdapter adapter;
  public final Suggestion suggestion;
  public final int position;
  public final ContactViewHolder holder;
  public final Name target;
  public final boolean[] expandedRows;

  ContactRowClickListener(ExpandableContactAdapter adapter, Suggestion suggestion, int position,
      ContactViewHolder holder, Name target, boolean[] expandedRows) {
    this.adapter = adapter;
    this.suggestion = suggestion;
    this.position = position;
    this.holder = holder;
    this.target = target;
    this.expandedRows = expandedRows;
  }

  @Override
  public final void onClick(View view) {
    adapter.hideKeyboard(view);
    // A group passes a null target, so the adapter gets no single address. A person passes the
    // target captured when the listener was built.
    adapter.dismissContact(suggestion, suggestion.isGroup() ? null : target);
  }
}
