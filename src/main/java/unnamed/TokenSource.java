/*
 * Supplies an auth token for an account, failing with AuthenticationException, and can invalidate
 * a given token.
 */
package unnamed;

import android.accounts.Account;

public interface TokenSource {
    void invalidateToken(String token);
    String getToken(Account account) throws AuthenticationException;
}
