package com.google.android.apps.travel.onthego.libs.service;

/** An event posted when an RPC fails for downloading */
public final class DownloadErrorEvent {
  public final String message;

  /**
   * Uses the same message format as DestinationDownloadErrorEvent. For example, 500 gives "RPC
   * failed with status: 500".
   */
  public DownloadErrorEvent(int statusCode) {
    this.message = String.format("RPC failed with status: %d", statusCode);
  }

  public DownloadErrorEvent(String message) {
    this.message = message;
  }
}
