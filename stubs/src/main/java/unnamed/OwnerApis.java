// Stand-in for the People API's entry points (Google Play services) as the app's account code
// names them; no registry serves them. The Play services host is not rebuilt: the owners are the
// device's Google accounts, read from the AccountManager.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Handler;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/** The owners loader and the owner change notifications. */
public final class OwnerApis {
    public static final OwnerLoader ownerLoader = new OwnerLoader();
    public static final OwnerChangeNotifier notifications = new OwnerChangeNotifier();

    private OwnerApis() {}

    /** Loads the owners; the result is delivered on the client's looper. */
    public static final class OwnerLoader {
        public PendingRequest loadOwners(GoogleApiClient client, OwnerQuery query) {
            OwnersLoadResult result;
            if (!client.isConnected()) {
                result = new OwnersLoadResult(new Status(CommonStatusCodes.API_NOT_CONNECTED),
                        new AccountOwnerList(new ArrayList<>()));
            } else {
                List<AccountOwner> owners = new ArrayList<>();
                for (Account account : AccountManager.get(client.getContext()).getAccountsByType("com.google")) {
                    owners.add(new AccountOwner(account));
                }
                result = new OwnersLoadResult(Status.RESULT_SUCCESS, new AccountOwnerList(owners));
            }
            return new ImmediateRequest(new Handler(client.getLooper()), result);
        }
    }

    /** A request whose result is already known; it reaches the callback in a later loop turn. */
    static final class ImmediateRequest implements PendingRequest {
        private final Handler handler;
        private final ApiResult result;
        private boolean cancelled;

        ImmediateRequest(Handler handler, ApiResult result) {
            this.handler = handler;
            this.result = result;
        }

        @Override
        public void setResultCallback(ApiResultCallback callback) {
            handler.post(() -> {
                if (!cancelled) {
                    callback.onResult(result);
                }
            });
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
