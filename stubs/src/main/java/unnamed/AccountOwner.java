// Stand-in for one row of the People API's owners result (Google Play services), not served by any
// registry: the Play services host is not rebuilt, so an owner is a device account.
package unnamed;

import android.accounts.Account;

/** A device account as an owner: its name is both its address and, lacking a profile, its owner's name. */
public final class AccountOwner implements Owner {
    public final Account account;

    AccountOwner(Account account) {
        this.account = account;
    }

    @Override
    public String getTitle() {
        return account.name;
    }

    @Override
    public String getSubtitle() {
        return account.name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public boolean isExplicit() {
        return false;
    }

    @Override
    public String getThumbnailUrl() {
        return null;
    }

    @Override
    public int getDurationSeconds() {
        return 0;
    }

    @Override
    public String getArtist() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }
}
