/*
 * Snapshot tokens read from a SnapshotResponse. Each getter returns the response's field at call
 * time, so no token is copied at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SnapshotTokensImpl implements SnapshotTokens {
    public final Map cache;
    public final SnapshotResponse response;

    SnapshotTokensImpl(SnapshotResponse response) {
        this.response = response;
        this.cache = new HashMap();
    }

    @Override
    public final String getServerToken() {
        return this.response.serverToken;
    }

    @Override
    public final String getSnapshotToken() {
        return this.response.snapshotToken;
    }

}
