// Stand-in for the People API's owners load result (Google Play services), not served by any registry.
package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of an owners load and the owners it found. */
public final class OwnersLoadResult implements ApiResult {
    private final ApiStatus status;
    private final AccountOwnerList owners;

    OwnersLoadResult(Status status, AccountOwnerList owners) {
        this.status = new StatusResult(status);
        this.owners = owners;
    }

    @Override
    public ApiStatus getStatus() {
        return status;
    }

    public AccountOwnerList getOwners() {
        return owners;
    }
}
