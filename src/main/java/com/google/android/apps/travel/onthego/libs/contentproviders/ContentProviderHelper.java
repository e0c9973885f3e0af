/*
 * Static helpers that return a new content URI with the account id, and optionally a destination
 * id, added as query parameters.
 */
package com.google.android.apps.travel.onthego.libs.contentproviders;

import android.net.Uri;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/**
 * Helper class to work with the content provider.
 */
public final class ContentProviderHelper {
  private ContentProviderHelper() {}


  public static Uri appendAccountIdParameter(Uri contentUri, String accountId) {
    return contentUri.buildUpon().appendQueryParameter("account_id",
        accountId).build();
  }

  public static Uri appendAccountDestinationIdParameter(
      Uri contentUri, String accountId, DestinationId destinationId) {
    // destinationId must be non-null, since its toString() supplies the parameter value.
    return contentUri.buildUpon()
        .appendQueryParameter("account_id", accountId)
        .appendQueryParameter("destination_id",
            destinationId.toString())
        .build();
  }
}
