/*
 * Looks up one stored ResponseResult for an account by message id. It queries the context's
 * content resolver and parses the first column of the matching row as a proto.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkArgument;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * Tips and tricks repository, that reads tips through the content resolver of the given
 * {@link Context}.
 */
public final class TipsRepository {
  public final ContentResolver contentResolver;

  public TipsRepository(Context context) {
    this.contentResolver = context.getContentResolver();
  }

  @Nullable
  public ResponseResult getTip(String accountName, String messageId) {
    Uri uri = AccountUris.withAccountId(ContentUris.tntUri, accountName);
    Cursor c =
            contentResolver.query(
                    uri,
                    TntProjection.projection,
                    "Mid=?",
                    new String[] {messageId},
                    null);
    // A null cursor throws IllegalArgumentException.
    checkArgument(c != null, "Failed to query " + uri);
    try {
      // When no row matches, the method returns null.
      if (c.getCount() == 0) {
        String.format("No tips and tricks for MID = %s exists", messageId);
        return null;
      } else {
        // When several rows match, only the first is read.
        c.moveToFirst();
        byte[] data = c.getBlob(0);
        return (ResponseResult) ProtoParsers.parse(data, ResponseResult.getDefaultInstance());
      }
    } finally {
      // The cursor is closed in finally on every path, including the null return.
      c.close();
    }
  }
}
