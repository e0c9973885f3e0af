package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** Listens for clicks and sends them to the header view. */
public final class HeaderClickListener implements View.OnClickListener {
  public final SelectedAccountHeader header;

  public HeaderClickListener(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onClick(View view) {
    // Every click is forwarded, and the view that was clicked is ignored.
    header.d();
  }
}
