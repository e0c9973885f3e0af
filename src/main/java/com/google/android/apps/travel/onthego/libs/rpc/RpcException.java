/*
 * Checked base for failed RPCs; AuthenticationFailureException extends it, so catching
 * RpcException also catches auth failures.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

/** Represents unsuccessful rpc call.  */
public class RpcException extends Exception {
  public RpcException(String detail) {
    super(detail);
  }

  public RpcException(String detail, Throwable throwable) {
    super(detail, throwable);
  }
}
