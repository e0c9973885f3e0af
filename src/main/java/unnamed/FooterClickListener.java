package unnamed;

import android.view.View;

/** Hands a click on the footer row of the contact list to the adapter's handler. */
final class FooterClickListener implements View.OnClickListener {
  public final ExpandableContactAdapter adapter;

  FooterClickListener(ExpandableContactAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    if (adapter.eventHandler != null) {
      adapter.eventHandler.onFooterClicked();
    }
  }
}
