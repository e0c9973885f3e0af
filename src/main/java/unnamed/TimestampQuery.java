package unnamed;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/** Queries the ids of items recorded up to a given timestamp. */
public final class TimestampQuery {
  /**
   * Not read by getIdsSince.
   */
  public PlaceRepository state;

  public Context context;

  /**
   * Returns the set of IDs of the items whose timestamp is up to and including the input epoch
   * time in milliseconds.
   */
  public final Set<String> getIdsSince(String accountName, long epochTimeMillis) {
    checkNotNull(accountName);
    Uri uri = AccountUris.withAccountId(ContentUris.dismissedItemsUri, accountName);
    // The bound is inclusive: for 1000, rows with Timestamp 1000 are returned. The value is bound
    // as a string.
    Cursor cursor =
            context.getContentResolver().query(
                    uri,
                    ItemIdColumns.columns,
                    "Timestamp<=?",
                    new String[] {String.valueOf(epochTimeMillis)},
                    null);

    checkArgument(cursor != null, "Failed to query " + uri);

    Set<String> dismissedIds = new HashSet<>();
    try {
      // Duplicate ids collapse into one entry. No rows gives an empty set.
      while (cursor.moveToNext()) {
        dismissedIds.add(cursor.getString(0));
      }
    } finally {
      cursor.close();
    }

    return dismissedIds;
  }
}
