package unnamed;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** An observer that updates the header when the selected account changes. */
public final class SelectedAccountHeaderObserver extends AccountsObserver {
  public final SelectedAccountHeader header;

  public SelectedAccountHeaderObserver(SelectedAccountHeader header) {
    this.header = header;
  }

  @Override
  public void onSelectedChanged(Object selectedObject) {
    // The passed account is unused. Any selection change, including one to null, triggers b().
    header.b();
  }
}
