/*
 * The tokens type that storeSnapshot casts to in order to reach response data.
 */
package unnamed;

public final class StoreSnapshotTokens extends SnapshotTokensImpl {

    StoreSnapshotTokens(SnapshotResponse response) {
        super(response);
    }
}
