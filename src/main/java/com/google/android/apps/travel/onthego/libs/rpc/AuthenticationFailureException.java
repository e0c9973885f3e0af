package com.google.android.apps.travel.onthego.libs.rpc;

/**
 * An error to indicate problems with authentication while performing rpc calls.
 */
public final class AuthenticationFailureException extends RpcException {

  /**
   * Checked, so every caller of getAuthToken must handle it.
   */
  public AuthenticationFailureException(String detail) {
    super(detail);
  }

  public AuthenticationFailureException(String detail, Throwable throwable) {
    super(detail, throwable);
  }
}
