/*
 * Turns an account name into an OAuth token for the googlenow scope: getAuthToken picks the
 * account through UserManager, and getToken asks Google Play services for the token with user
 * notification enabled. Every failure path, from an unknown account to each fetch exception,
 * surfaces as AuthenticationFailureException, so callers handle one checked type. Both injected
 * fields must be set before the first call.
 */
package com.google.android.apps.travel.onthego.libs.auth;

import android.accounts.Account;
import android.util.Log;

import com.google.android.apps.travel.onthego.libs.rpc.AuthTokenProvider;
import com.google.android.apps.travel.onthego.libs.rpc.AuthenticationFailureException;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableNotifiedException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * OAuth token provider, which fetches OAuth tokens through {@link GoogleAuthUtil}.
 */
public class OAuthTokenProviderImpl implements AuthTokenProvider {
  private static final String TAG = "OAuthTokenProviderImpl";
  @Inject UserManager userManager;
  @Inject GoogleAuthUtilWrapper googleAuthUtilWrapper;

  @Override
  public String getAuthToken(String accountName) throws AuthenticationFailureException {
    // A null name selects the current account; any other name is looked up, and either route can
    // yield null.
    Account account = accountName == null ? userManager.getSelectedAccount()
        : userManager.getAccountForName(accountName);
    if (account == null) {
      throw new AuthenticationFailureException("Not valid accountName");
    }
    return getToken(account);
  }

  private String getToken(Account account) throws AuthenticationFailureException {
    try {
      // The notification variant alerts the user when action is needed and throws
      // UserRecoverableNotifiedException instead of returning; null means no extra options bundle.
      return GoogleAuthUtil.getTokenWithNotification(googleAuthUtilWrapper.context, account,
          "oauth2:https://www.googleapis.com/auth/googlenow", null);
    } catch (UserRecoverableNotifiedException e) {
      // This catch must stay ahead of the GoogleAuthException catch, since that exception is its
      // superclass and the compiler rejects an unreachable later catch.
      Log.e(TAG, "UserRecoverableException:" + e.getMessage());
      throw new AuthenticationFailureException("UserRecoverableException", e);
    } catch (IOException e) {
      // Only the type is logged; the cause travels on the thrown exception.
      Log.e(TAG, "IOException");
      throw new AuthenticationFailureException("IOException while fetching token", e);
    } catch (GoogleAuthException e) {
      Log.e(TAG, "GoogleAuthException:" + e.getMessage());
      throw new AuthenticationFailureException("GoogleAuthException", e);
    }
  }
}
