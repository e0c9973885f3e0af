/*
 * Fetches OAuth tokens for accounts through the auth service and clears them. getToken asks for a
 * token with a fixed scope. It logs each of the three auth failures it catches and rethrows it as
 * AuthenticationException. invalidateToken looks up the account by id, fetches its current token
 * through getToken and clears that token. A null id, an unknown account or a caught checked
 * exception is only logged.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import java.io.IOException;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

/**
 * Implementation of {@link TokenSource}
 */
public final class OAuthTokenProviderImpl implements TokenSource {

  /**
   * Both fields are set by OAuthTokenProviderFactory before use; neither method checks them for
   * null.
   */
  public UserManager accountLookup;
  public AuthTokenApi authService;

  @Override
  public final void invalidateToken(String accountId) {
    if (accountId == null) {
      Log.w("OAuthTokenProviderImpl", "Can't recycle token for null account");
      return;
    }
    Account account = accountLookup.getAccountById(accountId);
    if (account == null) {
      Log.w("OAuthTokenProviderImpl",
          accountId.length() != 0
              ? "Didn't clear token for null account with id:".concat(accountId)
              : new String("Didn't clear token for null account with id:"));
      return;
    }
    try {
      // The token to clear is fetched first, so invalidating also makes a token request to the
      // service.
      String token = getToken(account);
      authService.clearToken(token);
    } catch (GoogleAuthException ex) {
      Log.e("OAuthTokenProviderImpl", "Exception clearing token", ex);
    } catch (IOException ex) {
      Log.e("OAuthTokenProviderImpl", "Exception clearing token", ex);
    } catch (AuthenticationException ex) {
      Log.e("OAuthTokenProviderImpl", "Exception clearing token", ex);
    }
  }

  @Override
  public final String getToken(Account account) throws AuthenticationException {
    try {
      return authService.getToken(account, "oauth2:https://www.googleapis.com/auth/trips", null);
    } catch (UserRecoverableAuthException ex) {
      String message = String.valueOf(ex.getMessage());
      Log.e("OAuthTokenProviderImpl",
          message.length() != 0
              ? "UserRecoverableException:".concat(message)
              : new String("UserRecoverableException:"));
      throw new AuthenticationException("UserRecoverableException", ex);
    } catch (IOException ex) {
      Log.e("OAuthTokenProviderImpl", "IOException");
      throw new AuthenticationException("IOException while fetching token", ex);
    } catch (GoogleAuthException ex) {
      String message = String.valueOf(ex.getMessage());
      Log.e("OAuthTokenProviderImpl",
          message.length() != 0
              ? "GoogleAuthException:".concat(message)
              : new String("GoogleAuthException:"));
      throw new AuthenticationException("GoogleAuthException", ex);
    }
  }
}
