/*
 * Reads the VisitedPlace records stored for one destination of an account through the content
 * resolver. Rows are filtered on DestinationId equal to the stop id's string form. Each row's
 * first column is parsed as a proto blob.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkArgument;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class DestinationItemStore {
  public final ContentResolver contentResolver;

  public DestinationItemStore(Context contentResolver) {
    this.contentResolver = contentResolver.getContentResolver();
  }

  public List<VisitedPlace> getItemsForDestination(String accountId, StopId stopId) {
    Uri uri = AccountUris.withAccountId(ContentUris.visitedPlacesUri, accountId);
    Cursor cursor =
            contentResolver.query(
                    uri,
                    VisitedPlacesProjection.projection,
                    "DestinationId=?",
                    new String[] {stopId.toString()},
                    null);
    // A null cursor throws IllegalArgumentException. A query with no rows returns an empty list.
    checkArgument(cursor != null, "Failed to query " + uri);
    try {
      List<VisitedPlace> items = new ArrayList<>();
      while (cursor.moveToNext()) {
        byte[] data = cursor.getBlob(0);
        items.add((VisitedPlace) ProtoParcelUtils.parseFrom(new VisitedPlace(), data));
      }
      return items;
    } finally {
      // The cursor is closed in finally, even if parsing a row throws.
      cursor.close();
    }
  }
}
