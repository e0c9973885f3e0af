/*
 * Pushes the account's stored trip summaries to the itinerary service as one batch stamped with
 * the current time. On a non-null response it increments a success counter, records how many
 * actionable operations the response did not cover, and stores the serialized response through the
 * content resolver. A null response only increments the failure counter. The result is true
 * exactly when a response arrived.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

public final class ConstellationsSyncer {
    public ItineraryClient service;
    public TripDao store;
    public CounterLogger analytics;
    public FormatHelper helper;

    /**
     * Sync constellations.
     *
     * @param accountName Account name to use for syncing constellations.
     * @return Boolean indicating whether the constellations sync was successful.
     */
    public final boolean syncConstellations(String accountName) {
        List tripSummaries = store.loadTripSummaries(accountName);

        EntryBatch modifications = new EntryBatch();
        modifications.items = (ChangeBatch[]) tripSummaries.toArray(new ChangeBatch[0]);
        modifications.timestamp = System.currentTimeMillis();
        SyncResponse response = service.syncLists(accountName, modifications);

        if (response != null) {
            analytics.incrementCounter("constellations_sync_success");

            int requested = 0;
            for (ChangeBatch update : (List<ChangeBatch>) tripSummaries) {
                // A missing operation counts as UNKNOWN_OPERATION and an unmapped number as
                // UNRECOGNIZED, which isActionable treats as actionable.
                OperationKind kind = update.operation_ == null ? OperationKind.UNKNOWN_OPERATION : OperationKind.forNumber(update.operation_.intValue());
                if (kind == null) {
                    kind = OperationKind.UNRECOGNIZED;
                }
                if (isActionable(kind)) {
                    ++requested;
                }
            }

            int actualUpdates = 0;
            for (MutationRecord mutation : response.items) {
                if (isActionable(mutation.getOperation())) {
                    ++actualUpdates;
                }
            }

            // Requested minus returned actionable operations, e.g. 5 sent and 3 returned records
            // 2; the value goes negative if the response holds more.
            analytics.recordValue("constellations_sync_operations_remaining_histogram", requested - actualUpdates);

            TripDao tripStore = store;
            Uri uri = AccountUris.withAccountId(ContentUris.constellationSyncUri, accountName);
            ContentValues values = new ContentValues();
            // The whole response is stored as bytes under SyncedListsResponse at the account's
            // constellation sync URI.
            values.put("SyncedListsResponse", MessageNano.toByteArray(response));
            Uri resultUri = tripStore.contentResolver.insert(uri, values);
            uri.equals(resultUri);
        } else {
            analytics.incrementCounter("constellations_sync_failed");
        }
        return response != null;
    }

    private static boolean isActionable(OperationKind operation) {
        return operation != OperationKind.UNKNOWN_OPERATION && operation != OperationKind.NO_OP;
    }
}
