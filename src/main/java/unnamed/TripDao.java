/*
 * Reads an account's saved lists and pending sync batches through a ContentResolver and inserts
 * list entries, decoding each stored blob with ProtoParcelUtils. Each query throws
 * IllegalStateException when the resolver returns a null cursor, and closes the cursor in a
 * finally block.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TripDao {
    public final ContentResolver contentResolver;

    public TripDao(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    public final List loadTripDetails(String accountId) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.constellationListsUri, accountId);
        // With a null projection, the code relies on the provider's column order: item blob in
        // column 0, list id in column 1 and list settings blob in column 2.
        Cursor query = this.contentResolver.query(withAccountId, null, null, null, null);
        Preconditions.checkState(query != null, new StringBuilder(String.valueOf(withAccountId).length() + 16).append("Failed to query ").append(withAccountId).toString());
        Map hashMap = new HashMap();
        try {
            while (query.moveToNext()) {
                byte[] blob = query.getBlob(0);
                String string = query.getString(1);
                byte[] settingsBlob = query.getBlob(2);
                // Rows are grouped by list id, and only the first row of a list supplies its
                // descriptor; a row with a null item blob still creates the list but adds no
                // entry.
                if (!hashMap.containsKey(string)) {
                    hashMap.put(string, new ListItem(string, (ListDescriptor) ProtoParcelUtils.parseFrom(new ListDescriptor(), settingsBlob)));
                }
                if (blob != null) {
                    ((ListItem) hashMap.get(string)).putItem((SavedListEntry) ProtoParcelUtils.parseFrom(new SavedListEntry(), blob));
                }
            }
            // HashMap defines no order, so the lists come back in arbitrary order.
            return new ArrayList(hashMap.values());
        } finally {
            query.close();
        }
    }

    public final List loadTripSummaries(String accountId) {
        Uri withAccountId = AccountUris.withAccountId(ContentUris.constellationSyncUri, accountId);
        Cursor query = this.contentResolver.query(withAccountId, MutationColumns.columns, null, null, null);
        Preconditions.checkState(query != null, new StringBuilder(String.valueOf(withAccountId).length() + 16).append("Failed to query ").append(withAccountId).toString());
        ArrayList arrayList = new ArrayList();
        try {
            while (query.moveToNext()) {
                // Column 0 of each row holds a serialized ChangeBatch, and batches are added in
                // cursor order.
                arrayList.add((ChangeBatch) ProtoParcelUtils.parseFrom(new ChangeBatch(), query.getBlob(0)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    public final String insertTrip(String accountId, String listId, BasePoi basePoi) {
        ContentValues buildListValues = ConstellationDao.buildListValues(listId, basePoi);
        Uri withAccountId = AccountUris.withAccountId(ContentUris.constellationPoisUri, accountId);
        // Returns the Fid that buildListValues placed in the values, but only when the insert
        // returns a URI equal to the request URI; otherwise returns null.
        if (withAccountId.equals(this.contentResolver.insert(withAccountId, buildListValues))) {
            return buildListValues.getAsString("Fid");
        }
        return null;
    }
}
