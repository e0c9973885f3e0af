package com.google.android.apps.travel.onthego.libs.contentproviders;

/**
 * Metadata about an individual guide database.
 */
public final class GuideDatabaseInfo {

  /**
   * The account id associated with this guide database.
   */
  public final String accountId;

  /**
   * accountId is the part of the database file name after "Guide_".
   */
  public GuideDatabaseInfo(String accountId) {
    this.accountId = accountId;
  }
}
