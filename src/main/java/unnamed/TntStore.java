/*
 * Fetches tips for a stop over RPC and mirrors the result into the account's tips content table,
 * keyed by place id in the Mid column.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import com.google.common.base.Preconditions;

public final class TntStore {
  public ItineraryClient rpcClient;
  public TipsRepository resolver;

  public final ResponseResult fetchAndStoreTnt(
      String account, StopId stopId, String placeId) {
    // A null stopId throws NullPointerException before any request is built.
    Preconditions.checkNotNull(stopId);
    ContainerMessage req = new ContainerMessage();
    req.detail = DestinationCodec.toProto(stopId, placeId);
    TipsAndTricksLiteResponse resp = this.rpcClient.getTipsAndTricks(account, req);
    // A null response returns null and leaves stored rows untouched. An answer without a payload
    // is different: it deletes the place's rows below.
    if (resp == null) {
      Logger.error("RPC fetching TNT failed, null response");
      return null;
    }
    if (resp.hasPayload()) {
      TipsRepository repo = this.resolver;
      ResponseResult tnt = resp.getPayload();
      Uri uri = AccountUris.withAccountId(ContentUris.tntUri, account);
      ContentValues[] values = new ContentValues[1];
      ContentValues row = new ContentValues();
      row.put("Mid", placeId);
      // Each place gets one row, with Mid holding placeId and TntProto the serialized payload
      // bytes.
      row.put("TntProto", tnt.toByteArray());
      values[0] = row;
      repo.contentResolver.bulkInsert(uri, values);
      return resp.hasPayload() ? resp.getPayload() : null;
    } else {
      TipsRepository repo = this.resolver;
      Uri uri = AccountUris.withAccountId(ContentUris.tntUri, account);
      String[] args = new String[] {placeId};
      repo.contentResolver.delete(uri, "Mid=?", args);
      return null;
    }
  }
}
