package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideDatabaseHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.utils.MessageNanoUtils;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.TipsAndTricksProto;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads tips and tricks data from the database.
 */
@Singleton
public class TntDataHelper {
  public final ContentResolver contentResolver;

  /**
   * Only the resolver of the application Context is kept, so the helper does not hold on to any
   * shorter-lived Context.
   */
  @Inject
  public TntDataHelper(@ApplicationContext Context context) {
    contentResolver = context.getContentResolver();
  }

  /**
   * Gets the TNT data for the place with the specified MID from the database and returns a proto.
   *
   * @param accountId the active account
   * @param mid the mid of the place to get the TNT data for
   * @return a {@link TipsAndTricksProto.TipsAndTricks} proto.
   * Returns {@code null} if the TNT data does not exist for the place with the given MID
   */
  public final TipsAndTricksProto.TipsAndTricks getTntProto(String accountId, String mid) {
    Uri uri = ContentProviderHelper.appendAccountIdParameter(GuideProviderContract.TNT_URI,
        accountId);
    // The MID is bound as a selection argument instead of being concatenated, so quotes inside it
    // cannot change the query.
    Cursor cursor = contentResolver.query(uri, GuideDatabaseHelper.TntQuery.PROJECTION, "Mid=?",
        new String[] {mid}, null);
    // A null cursor means the query itself failed. Throwing here keeps a null return limited to
    // the case where no row exists.
    Preconditions.checkState(cursor != null, "Failed to query " + uri);
    try {
      if (cursor.getCount() == 0) {
        String.format("No tips and tricks for MID = %s exists", mid);
        return null;
      }
      // Only the first matching row is read. Column 0 holds the serialized proto.
      cursor.moveToFirst();
      byte[] tntProtoBytes = cursor.getBlob(0);
      return MessageNanoUtils.mergeFrom(new TipsAndTricksProto.TipsAndTricks(), tntProtoBytes);
    } finally {
      cursor.close();
    }
  }
}
