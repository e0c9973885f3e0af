package com.google.android.apps.travel.onthego.libs.service;

/**
 * An event posted when a user trips download is completed.
 */
public final class DownloadUserTripsCompletedEvent {
  public final int countDownloaded;

  /**
   * The count is stored as given, and zero is not rejected.
   */
  public DownloadUserTripsCompletedEvent(int countDownloaded) {
    this.countDownloaded = countDownloaded;
  }
}
