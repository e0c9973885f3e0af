package com.google.android.apps.travel.onthego.libs.rpc;

/** Implementations should provide an auth token for the backend. */
public interface AuthTokenProvider {
  /**
   * Returns an auth token for the given account.
   *
   * @param accountName Authenticating account name.
   * @return Auth token.
   */
  String getAuthToken(String accountName) throws AuthenticationFailureException;
}
