/*
 * Click listener that passes every click on its view to the stored account header by calling d(),
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

public final class AccountHeaderCollapseListener implements View.OnClickListener {
    public final SelectedAccountHeader header;

    public AccountHeaderCollapseListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.header.d();
    }
}
