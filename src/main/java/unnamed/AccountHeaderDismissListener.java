/*
 * Click listener that acts like the collapse listener: any click on its view calls d() on the
 * stored header, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

public final class AccountHeaderDismissListener implements View.OnClickListener {
    public final SelectedAccountHeader header;

    public AccountHeaderDismissListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.header.d();
    }
}
