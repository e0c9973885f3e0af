/*
 * Immutable value that holds an account name, a login state and a gaia id, made through create or
 * taken from the EMPTY constant. Equality and hash cover all three fields.
 */
package unnamed;

import java.util.Objects;

/** The account a people client works for: its name, login state and gaia id (null when not logged in). */
public final class AccountInfo {
    /**
     * Shared instance for no account: null name and id, with the not-logged-in failure state.
     */
    public static final AccountInfo EMPTY = new AccountInfo(null, LoginState.FAILED_NOT_LOGGED_IN, null);

    public final String accountName;
    public final LoginState state;
    public final String gaiaId;

    private AccountInfo(String accountName, LoginState state, String gaiaId) {
        this.accountName = accountName;
        this.state = state;
        this.gaiaId = gaiaId;
    }

    public static AccountInfo create(String accountName, LoginState state, String gaiaId) {
        return new AccountInfo(accountName, state, gaiaId);
    }

    public final String getAccountName() {
        return accountName;
    }

    /**
     * getName returns the same field as getAccountName, just as getAccountId returns the same
     * field as getGaiaId.
     */
    public final String getName() {
        return accountName;
    }

    public final LoginState getState() {
        return state;
    }

    public final String getGaiaId() {
        return gaiaId;
    }

    public final String getAccountId() {
        return gaiaId;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        AccountInfo that = (AccountInfo) o;
        // Objects.equals lets null names and ids compare equal, and state, an enum, compares by
        // identity.
        return Objects.equals(accountName, that.accountName) && state == that.state && Objects.equals(gaiaId, that.gaiaId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountName, state, gaiaId);
    }

    @Override
    public final String toString() {
        // Leaves out the gaia id, so the id does not appear in this string.
        return "AccountInfo{accountName=" + accountName + ", state=" + state + "}";
    }
}
