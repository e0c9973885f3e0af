/*
 * Stores saved lists and their places in two SQLite tables, ConstellationLists and
 * ConstellationPOIs, and moves them through a sync cycle. Local edits are written with Synced=0,
 * and ForDeletion=1 for removals, by the ContentValues builders here; loadPendingLists then turns
 * each list row into a ChangeBatch carrying its unsynced entries for upload. applySyncResponse
 * applies the server's reply: it marks acknowledged rows synced, copies server ids onto lists and
 * their places, drops rejected rows, and writes the server's list and entry changes. queryLists
 * reads everything back as one MatrixCursor and adds placeholder rows for the Favorites and Want
 * to go types when no stored list has them. Multi-step work runs inside a non-exclusive
 * transaction, so its writes commit together or not at all.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ConstellationDao {
    public static FormatHelper store;
    
    static {
        ConstellationDao.store = new FormatHelper();
    }
    
    /**
     * Inserts one list row exactly as given. It opens no transaction of its own, so when called
     * from upsertPoi it runs inside that transaction.
     */
    public static void insertList(final SQLiteDatabase sqLiteDatabase, final ContentValues contentValues) {
        sqLiteDatabase.insert("ConstellationLists", (String)null, contentValues);
    }
    
    /**
     * Writes one place row, creating the default list first when needed. contentValues must carry
     * ListType and Fid, plus ListId unless ListType is 1000 or 1001, as buildListValues provides.
     * ListType is removed before the write, so it never goes into the place row. For types 1000
     * and 1001 the ListId is overwritten with the stored list's id, or with the id of a list
     * created here: with account "a" and no Favorites list, a list with ClientId "list:a:1000" is
     * inserted and that id is used.
     */
    public static void upsertPoi(final SQLiteDatabase sqLiteDatabase, final ContentValues contentValues, final String account) {
        sqLiteDatabase.beginTransactionNonExclusive();
        final int listType = contentValues.getAsInteger("ListType");
        contentValues.remove("ListType");
        try {
            if (listType == 1000 || listType == 1001) {
                final String listId = findListId(sqLiteDatabase, listType);
                if (TextUtils.isEmpty((CharSequence)listId)) {
                    final ContentValues listValues = buildNewListValues(account, null, (listType == 1000) ? "Favorites" : "Want to go", null, listType);
                    insertList(sqLiteDatabase, listValues);
                    contentValues.put("ListId", listValues.getAsString("ClientId"));
                }
                else {
                    contentValues.put("ListId", listId);
                }
            }
            // Updates first and inserts only when no row has this ListId and Fid, so a repeated
            // call rewrites the same row instead of adding a second one.
            if (sqLiteDatabase.update("ConstellationPOIs", contentValues, "ListId=? AND Fid=?", new String[] { contentValues.getAsString("ListId"), contentValues.getAsString("Fid") }) == 0) {
                sqLiteDatabase.insert("ConstellationPOIs", (String)null, contentValues);
            }
            sqLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }
    
    /**
     * Returns rows of four values: an entry blob, the list id, the list's descriptor blob and a
     * fourth string column. A list appears once for each live entry, or once with a null blob when
     * it has no live entry. The default types also get synthetic rows when no stored list has
     * them.
     */
    public static Cursor queryLists(final SQLiteDatabase sqLiteDatabase, final String account) {
        // Default list types that still need a placeholder row when no stored list has them.
        final HashSet<Integer> missingTypes = new HashSet<Integer>();
        missingTypes.add(1000);
        missingTypes.add(1001);
        final HashSet<String> seenListIds = new HashSet<String>();
        final MatrixCursor matrixCursor = new MatrixCursor(ListEntryQueryColumns.columns);
        // The WHERE test on ConstellationPOIs.ForDeletion drops lists that have no entries,
        // because a NULL column never equals 0; the second pass below adds those lists.
        final Cursor joinedCursor = sqLiteDatabase.query("ConstellationLists LEFT JOIN ConstellationPOIs ON (ServerId=ListId OR ClientId=ListId)", ListEntrySyncColumns.columns, "ConstellationPOIs.ForDeletion = 0 AND ConstellationLists.ForDeletion = 0", (String[])null, (String)null, (String)null, (String)null);
        try {
            while (joinedCursor.moveToNext()) {
                final byte[] blob = joinedCursor.getBlob(0);
                String listId = joinedCursor.getString(1);
                final String altListId = joinedCursor.getString(2);
                final byte[] descriptorBlob = joinedCursor.getBlob(3);
                // A non-empty column 2 wins over column 1 as the list id, and that id is what
                // seenListIds records for the second pass.
                if (!TextUtils.isEmpty((CharSequence)altListId)) {
                    listId = altListId;
                }
                seenListIds.add(listId);
                final ListDescriptor descriptor = (ListDescriptor)ProtoParcelUtils.parseFrom(new ListDescriptor(), descriptorBlob);
                // descriptor.count holds the list type, since buildListDescriptor stores it there,
                // so finding a stored 1000 or 1001 list clears its placeholder.
                if (missingTypes.contains(descriptor.count)) {
                    missingTypes.remove(descriptor.count);
                }
                matrixCursor.addRow(new Object[] { blob, listId, descriptorBlob, joinedCursor.getString(4) });
            }
        }
        catch (Throwable t) {
            try {
                throw t;
            }
            finally {
                if (joinedCursor != null) {
                    closeCursor(t, joinedCursor);
                }
            }
        }
        closeCursor(null, joinedCursor);
        final Cursor listsCursor = sqLiteDatabase.query("ConstellationLists", ListSyncColumns.columns, "ForDeletion=0", (String[])null, (String)null, (String)null, (String)null);
        try {
            while (listsCursor.moveToNext()) {
                String listId = listsCursor.getString(2);
                final String serverId = listsCursor.getString(1);
                if (!TextUtils.isEmpty((CharSequence)serverId)) {
                    listId = serverId;
                }
                // Only lists the join did not emit, meaning those with no live entries, are added
                // here, each with a null entry blob.
                if (!seenListIds.contains(listId)) {
                    final byte[] descriptorBlob = listsCursor.getBlob(3);
                    final ListDescriptor descriptor = (ListDescriptor)ProtoParcelUtils.parseFrom(new ListDescriptor(), descriptorBlob);
                    if (missingTypes.contains(descriptor.count)) {
                        missingTypes.remove(descriptor.count);
                    }
                    matrixCursor.addRow(new Object[] { null, listId, descriptorBlob, listsCursor.getString(8) });
                }
            }
        }
        catch (Throwable t) {
            try {
                throw t;
            }
            finally {
                if (listsCursor != null) {
                    closeCursor(t, listsCursor);
                }
            }
        }
        closeCursor(null, listsCursor);
        // Each default type still missing gets a hidden placeholder with id list:<account>:<type>.
        // For example, account "a" gives "list:a:1001" labelled Want to go, the same id
        // buildNewListValues assigns when that list is actually created.
        final Iterator<Integer> iterator = missingTypes.iterator();
        while (iterator.hasNext()) {
            final Integer type = iterator.next();
            final int intValue = type;
            final String listId = formatListId(account, intValue);
            final Object[] array = new Object[4];
            array[0] = null;
            array[1] = listId;
            String label;
            if (intValue == 1001) {
                label = "Want to go";
            }
            else if (intValue == 1000) {
                label = "Favorites";
            }
            else if (intValue == 1) {
                label = "Starred places";
            }
            else {
                label = null;
            }
            array[2] = MessageNano.toByteArray(buildListDescriptor(listId, label, null, intValue));
            array[3] = null;
            matrixCursor.addRow(array);
        }
        return matrixCursor;
    }
    
    /**
     * Updates the place row keyed by the ListId and Fid found inside contentValues, for example
     * values from buildPoiDeletionValues. It returns the number of rows changed; 0 means no such
     * row existed, and nothing is inserted in that case.
     */
    public static int updatePoi(final SQLiteDatabase sqLiteDatabase, final ContentValues contentValues) {
        sqLiteDatabase.beginTransactionNonExclusive();
        int update;
        try {
            update = sqLiteDatabase.update("ConstellationPOIs", contentValues, "ListId=? AND Fid=?", new String[] { contentValues.getAsString("ListId"), contentValues.getAsString("Fid") });
            sqLiteDatabase.setTransactionSuccessful();
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
        return update;
    }
    
    /**
     * Builds the upload batch: one ChangeBatch per list row, including rows marked for deletion,
     * each given that list's unsynced place rows. Places are looked up by the list's key name,
     * which is the server id when set and otherwise the client id.
     */
    public static List loadPendingLists(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.beginTransactionNonExclusive();
        try {
            final List allLists = readAllLists(sqLiteDatabase);
            final Iterator<ChangeBatch> iterator = allLists.iterator();
            while (iterator.hasNext()) {
                final ChangeBatch changeBatch = iterator.next();
                final ArrayList<TimedEntry> sourceEntries = new ArrayList<TimedEntry>();
                final ArrayList<TimedEntry> targetEntries = new ArrayList<TimedEntry>();
                final Cursor query = sqLiteDatabase.query("ConstellationPOIs", ListEntryColumns.columns, "ConstellationPOIs.ListId = ? AND ConstellationPOIs.Synced = 0", new String[] { changeBatch.target_.info.name }, (String)null, (String)null, (String)null);
                try {
                    while (query.moveToNext()) {
                        final TimedEntry entry = new TimedEntry();
                        entry.startTime = query.getLong(0);
                        entry.payload = (SavedListEntry)ProtoParcelUtils.parseFrom(new SavedListEntry(), query.getBlob(1));
                        // An entry whose third column equals 1 goes to targetEntries_; any other
                        // value sends it to sourceEntries_.
                        if (query.getInt(2) == 1) {
                            targetEntries.add(entry);
                        }
                        else {
                            sourceEntries.add(entry);
                        }
                    }
                }
                catch (Throwable t) {
                    try {
                        throw t;
                    }
                    finally {
                        if (query != null) {
                            closeCursor(t, query);
                        }
                    }
                }
                closeCursor(null, query);
                // A list with no pending places gets zero-length arrays rather than null.
                changeBatch.sourceEntries_ = sourceEntries.toArray(new TimedEntry[0]);
                changeBatch.targetEntries_ = targetEntries.toArray(new TimedEntry[0]);
            }
            // Nothing is written here, but the transaction is still marked successful so that
            // endTransaction commits instead of rolling back.
            sqLiteDatabase.setTransactionSuccessful();
            return allLists;
        }
        finally {
            sqLiteDatabase.endTransaction();
        }
    }
    
    /**
     * Reads every list row, with no ForDeletion filter, and maps each one to a ChangeBatch. Its
     * target_ is the stored descriptor with the key replaced: a SERVER key holding ServerId when
     * that is non-empty, otherwise a CLIENT key holding ClientId.
     */
    private static List readAllLists(final SQLiteDatabase sqLiteDatabase) {
        final ArrayList<ChangeBatch> list = new ArrayList<ChangeBatch>();
        final Cursor query = sqLiteDatabase.query("ConstellationLists", ListSyncColumns.columns, (String)null, (String[])null, (String)null, (String)null, (String)null);
        try {
            while (query.moveToNext()) {
                final ChangeBatch changeBatch = new ChangeBatch();
                final String serverId = query.getString(1);
                final String clientId = query.getString(2);
                changeBatch.target_ = (ListDescriptor)ProtoParcelUtils.parseFrom(new ListDescriptor(), query.getBlob(3));
                changeBatch.target_.info = new ListKey();
                if (TextUtils.isEmpty((CharSequence)serverId)) {
                    changeBatch.target_.info.setType(ValueType.CLIENT);
                    changeBatch.target_.info.name = clientId;
                }
                else {
                    changeBatch.target_.info.setType(ValueType.SERVER);
                    changeBatch.target_.info.name = serverId;
                }
                final long version = query.getLong(0);
                final boolean synced = query.getInt(4) == 1;
                final boolean forDeletion = query.getInt(6) == 1;
                changeBatch.sequence_ = query.getLong(7);
                // Synced rows become NO_OP and carry no version. Unsynced rows become DELETE or
                // ADD according to their deletion flag, and they carry column 0 as version_.
                if (synced) {
                    changeBatch.setOperation(OperationKind.NO_OP);
                }
                else {
                    changeBatch.setOperation(forDeletion ? OperationKind.DELETE : OperationKind.ADD);
                    changeBatch.version_ = version;
                }
                // name_ comes from column 8, the same column queryLists returns as its fourth
                // value; applySyncResponse later writes a record's name_ to SyncToken.
                changeBatch.name_ = query.getString(8);
                list.add(changeBatch);
            }
        }
        catch (Throwable t) {
            try {
                throw t;
            }
            finally {
                if (query != null) {
                    closeCursor(t, query);
                }
            }
        }
        closeCursor(null, query);
        return list;
    }
    
    /**
     * Stores the list type in count, which queryLists reads to tell the default types apart. Every
     * descriptor built here has a CLIENT key and is both enabled and hidden.
     */
    private static ListDescriptor buildListDescriptor(final String name, final String label, final String tag, final int count) {
        final ListDescriptor descriptor = new ListDescriptor();
        descriptor.info = new ListKey();
        descriptor.info.setType(ValueType.CLIENT);
        descriptor.info.name = name;
        descriptor.count = count;
        descriptor.label = label;
        descriptor.tag = tag;
        descriptor.enabled = true;
        descriptor.hidden = true;
        return descriptor;
    }
    
    /**
     * Returns the id of the first list with this type, preferring a non-empty ServerId over
     * ClientId, or null when no list has this type.
     */
    private static String findListId(final SQLiteDatabase sqLiteDatabase, final int listType) {
        final Cursor query = sqLiteDatabase.query("ConstellationLists", new String[] { "ServerId", "ClientId" }, "ListType=?", new String[] { String.valueOf(listType) }, (String)null, (String)null, (String)null);
        String listId = null;
        try {
            if (query.moveToNext()) {
                listId = TextUtils.isEmpty((CharSequence)query.getString(0)) ? query.getString(1) : query.getString(0);
            }
        }
        catch (Throwable t) {
            try {
                throw t;
            }
            finally {
                if (query != null) {
                    closeCursor(t, query);
                }
            }
        }
        closeCursor(null, query);
        return listId;
    }
    
    /**
     * Applies a server reply inside one transaction, in this order: acknowledge OK statuses,
     * delete rows the server rejected, repoint places to new list server ids, remove deleted or
     * forced lists, write added lists and sync tokens, then write and remove entries. An exception
     * at any step rolls back all of them.
     */
    public static void applySyncResponse(final SQLiteDatabase db, final SyncResponse flags) {
        db.beginTransactionNonExclusive();
        try {
            final ArrayList<StatusInfo> statuses = new ArrayList<StatusInfo>();
            // Statuses from all records are pooled into one list, because each is matched to its
            // row by UpdateId rather than by record.
            for (final MutationRecord record : flags.items) {
                statuses.addAll(Arrays.asList(record.blobs_));
            }
            final Iterator iterator = filterByStatus(statuses, SyncStatusKind.STATUS_OK).iterator();
            while (iterator.hasNext()) {
                final StatusInfo status = (StatusInfo)iterator.next();
                final ContentValues values = new ContentValues();
                values.put("Synced", 1);
                // Update ids below 2^62 - 1 belong to lists, the others to POIs.
                if (status.getUpdatedAt() < 4611686018427387903L && !status.getMessage().isEmpty()) {
                    values.put("ServerId", status.getMessage());
                }
                // Example: an OK status with update id 7 and message "S1" sets Synced=1 and
                // ServerId="S1" on the ConstellationLists row with UpdateId 7. An id at or above
                // the threshold only marks the matching ConstellationPOIs row synced.
                db.update((status.getUpdatedAt() < 4611686018427387903L) ? "ConstellationLists" : "ConstellationPOIs", values, "UpdateId=?", new String[] { String.valueOf(status.getUpdatedAt()) });
            }
            final List invalidStatuses = filterByStatus(statuses, SyncStatusKind.INVALID_REQUEST);
            final StringBuilder sb = new StringBuilder();
            // For three rejected statuses the placeholders read "?,?,?", with one update id bound
            // to each, and the same ids are deleted from both tables. With no rejected statuses
            // the list is empty, which SQLite accepts and which matches no rows.
            final String[] updateIds = new String[invalidStatuses.size()];
            for (int i = 0; i < invalidStatuses.size(); ++i) {
                updateIds[i] = String.valueOf(((StatusInfo)invalidStatuses.get(i)).getUpdatedAt());
                sb.append("?");
                if (i != invalidStatuses.size() - 1) {
                    sb.append(",");
                }
            }
            final String placeholders = sb.toString();
            db.delete("ConstellationLists", "UpdateId in (" + placeholders + ")", updateIds);
            db.delete("ConstellationPOIs", "UpdateId in (" + placeholders + ")", updateIds);
            // Runs before the list deletes below, because it finds each list's ClientId through
            // its UpdateId row in ConstellationLists.
            updatePoiListIds(db, flags);
            for (final MutationRecord record : flags.items) {
                // Forced records are cleared the same way as deletes: a forced ADD loses its old
                // list row and places, then the next two loops write it fresh.
                if (record.forced_ || record.getOperation() == OperationKind.DELETE) {
                    final String name = record.target_.info.name;
                    db.delete("ConstellationLists", "ServerId=? OR ClientId=?", new String[] { name, name });
                    db.delete("ConstellationPOIs", "ListId=?", new String[] { name });
                }
            }
            for (final MutationRecord record : flags.items) {
                final String name = record.target_.info.name;
                if (record.getOperation() == OperationKind.ADD) {
                    // An added list is stored with its server name as ServerId, no ClientId,
                    // Synced=1, and the record's name_ as SyncToken.
                    db.insert("ConstellationLists", (String)null, buildListValuesFull(name, null, record.target_.count, record.target_, true, false, record.name_));
                }
                else {
                    // DELETE records were handled above; NO_OP records only refresh the list's
                    // SyncToken.
                    if (record.getOperation() != OperationKind.NO_OP) {
                        continue;
                    }
                    final ContentValues values = new ContentValues();
                    values.put("SyncToken", record.name_);
                    db.update("ConstellationLists", values, "ServerId=? OR ClientId=?", new String[] { name, name });
                }
            }
            for (final MutationRecord record : flags.items) {
                final String name = record.target_.info.name;
                for (final SavedListEntry entry : record.entries_) {
                    String id = "";
                    if (entry.isItem()) {
                        // Mid is the item id for item entries and an empty string otherwise, while
                        // Fid is the entry's title.
                        id = entry.getItemPayload().getId();
                    }
                    // 5 replaces an existing row on conflict.
                    db.insertWithOnConflict("ConstellationPOIs", (String)null, buildPoiValues(entry.title, id, name, entry, true, false), 5);
                }
                // Removed entries are matched by list name and title, the same pair written as
                // ListId and Fid on insert.
                for (final SavedListEntry removed : record.extraEntries_) {
                    db.delete("ConstellationPOIs", "ListId=? AND Fid=?", new String[] { name, removed.title });
                }
            }
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * For each OK list status that carries a server id, looks up the list's ClientId by UpdateId
     * and moves its places from that ClientId to the server id. For example, places under
     * "list:a:1000" move to ListId "S1". Only the first matching list row is used, and nothing
     * changes when no row matches.
     */
    private static void updatePoiListIds(final SQLiteDatabase sqLiteDatabase, final SyncResponse flags) {
        final MutationRecord[] items = flags.items;
        final int length = items.length;
        int i = 0;
        while (i < length) {
            final MutationRecord mutationRecord = items[i];
            for (final StatusInfo status : mutationRecord.blobs_) {
                if (status.getUpdatedAt() < 4611686018427387903L && !status.getMessage().isEmpty() && status.getKind() == SyncStatusKind.STATUS_OK) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("ListId", status.getMessage());
                    final Cursor query = sqLiteDatabase.query("ConstellationLists", new String[] { "ClientId" }, "UpdateId = ?", new String[] { String.valueOf(status.getUpdatedAt()) }, (String)null, (String)null, (String)null);
                    try {
                        if (query.moveToFirst()) {
                            sqLiteDatabase.update("ConstellationPOIs", contentValues, "ListId=?", new String[] { query.getString(0) });
                        }
                    }
                    catch (Throwable t) {
                        try {
                            throw t;
                        }
                        finally {
                            if (query != null) {
                                closeCursor(t, query);
                            }
                        }
                    }
                    closeCursor(null, query);
                }
            }
            ++i;
        }
    }
    
    /**
     * Builds place values from a BasePoi for upsertPoi: Fid is the title, Mid is the poi's mid,
     * and the row is unsynced. It also adds the ListType key, which upsertPoi reads and then
     * strips.
     */
    public static ContentValues buildListValues(final String listId, final BasePoi basePoi) {
        final ContentValues poiValues = buildPoiValues(basePoi.title, basePoi.getMid(), listId, basePoi.toProto(), false, false);
        poiValues.put("ListType", basePoi.listType);
        return poiValues;
    }
    
    /**
     * Returns keyed values for updatePoi that mark one place unsynced and for deletion, stamped
     * with the current time, so loadPendingLists picks the place up for the next upload.
     */
    public static ContentValues buildPoiDeletionValues(final String listId, final String fid) {
        final ContentValues values = new ContentValues();
        values.put("ListId", listId);
        values.put("Fid", fid);
        values.put("Synced", 0);
        values.put("ForDeletion", 1);
        values.put("LastModificationTimestamp", System.currentTimeMillis());
        return values;
    }
    
    /**
     * Returns the same deletion flags without a key, for updates where the caller supplies the
     * where clause.
     */
    public static ContentValues buildDeletionValues() {
        final ContentValues values = new ContentValues();
        values.put("Synced", 0);
        values.put("ForDeletion", 1);
        values.put("LastModificationTimestamp", System.currentTimeMillis());
        return values;
    }
    
    /**
     * Serializes the entry into ListEntryProto and stamps LastModificationTimestamp with the
     * current time; Synced follows the flag.
     */
    private static ContentValues buildPoiValues(final String fid, final String mid, final String listId, final SavedListEntry payload2, final boolean synced, final boolean forDeletion) {
        final ContentValues values = new ContentValues();
        values.put("Fid", fid);
        values.put("Mid", mid);
        values.put("ListId", listId);
        values.put("ListEntryProto", MessageNano.toByteArray(payload2));
        values.put("Synced", Integer.valueOf(synced ? 1 : 0));
        values.put("ForDeletion", Integer.valueOf(0));
        values.put("LastModificationTimestamp", System.currentTimeMillis());
        return values;
    }
    
    /**
     * Without a clientId, types 1000 and 1001 get the fixed id list:<account>:<type>, so an
     * account has only one such id per type. Other types get the decimal hash of account, label
     * and the current millis; that value may be negative, and it repeats for the same inputs in
     * the same millisecond.
     */
    public static ContentValues buildNewListValues(final String account, final String clientId, final String label, final String tag, final int listType) {
        String listClientId = clientId;
        if (clientId == null) {
            if (listType == 1001 || listType == 1000) {
                listClientId = formatListId(account, listType);
            }
            else {
                listClientId = String.valueOf(Arrays.hashCode(new Object[] { account, label, System.currentTimeMillis() }));
            }
        }
        return buildListValuesFull(null, listClientId, listType, buildListDescriptor(listClientId, label, tag, listType), false, false, null);
    }
    
    /**
     * Returns a list row under the fixed server id starred_places_list with type 1, left unsynced.
     */
    public static ContentValues buildStarredPlacesValues() {
        return buildListValuesFull("starred_places_list", null, 1, buildListDescriptor("starred_places_list", "Starred places", "", 1), false, false, null);
    }
    
    private static ContentValues buildListValuesFull(final String serverId, final String clientId, final int listType, final ListDescriptor descriptor, final boolean synced, final boolean forDeletion, final String syncToken) {
        final ContentValues values = new ContentValues();
        values.put("ServerId", serverId);
        values.put("ClientId", clientId);
        values.put("ListType", listType);
        values.put("Synced", Integer.valueOf(synced ? 1 : 0));
        values.put("ForDeletion", Integer.valueOf(0));
        values.put("ListDescriptorProto", MessageNano.toByteArray(descriptor));
        values.put("LastModificationTimestamp", System.currentTimeMillis());
        values.put("SyncToken", syncToken);
        return values;
    }
    
    /**
     * Keeps only the statuses of the given kind, in their original order.
     */
    private static List filterByStatus(final List list, final SyncStatusKind status) {
        final ArrayList<StatusInfo> filtered = new ArrayList<StatusInfo>();
        for (final StatusInfo statusInfo : (List<StatusInfo>)list) {
            if (statusInfo.getKind() == status) {
                filtered.add(statusInfo);
            }
        }
        return filtered;
    }
    
    /**
     * Locale.US keeps the %d digits ASCII whatever the device locale is; for example, account "a"
     * and type 1000 give "list:a:1000".
     */
    private static String formatListId(final String account, final int listType) {
        return String.format(Locale.US, "list:%s:%d", account, listType);
    }
    
    // Closes the cursor; a failure while closing is attached to the pending throwable, if any.
    private static void closeCursor(final Throwable t, final Cursor cursor) {
        // With no pending throwable, a failure to close propagates as a normal exception.
        if (t == null) {
            cursor.close();
            return;
        }
        try {
            cursor.close();
        }
        catch (Throwable t2) {
            t.addSuppressed(t2);
        }
    }

}
