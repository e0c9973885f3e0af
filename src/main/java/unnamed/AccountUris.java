/*
 * Returns new URIs built from the given one with an account_id query parameter, plus a
 * destination_id holding the StopId's string form for destinations; the input URI stays as it was.
 */
package unnamed;

import android.net.Uri;

/**
 * Utilities for appending account and destination ids to URIs.
 */
public final class AccountUris {
  private AccountUris() {
  }

  public static Uri withAccountId(Uri uri, String accountId) {
    return uri.buildUpon().appendQueryParameter("account_id", accountId).build();
  }

  public static Uri withDestination(Uri uri, String accountId, StopId destinationId) {
    return uri.buildUpon().appendQueryParameter("account_id", accountId).appendQueryParameter("destination_id", destinationId.toString()).build();
  }
}
