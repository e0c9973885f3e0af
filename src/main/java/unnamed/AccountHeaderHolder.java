/*
 * Holds one header reference, fixed at construction; it stores nothing else.
 */
package unnamed;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

public final class AccountHeaderHolder {
    public final SelectedAccountHeader header;

    public AccountHeaderHolder(SelectedAccountHeader header) {
        this.header = header;
    }
}
