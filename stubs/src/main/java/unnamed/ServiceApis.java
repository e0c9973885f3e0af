// Stand-in for the Play services People "graph" API entry point (not served by any registry),
// written from the app's one caller (the tip editor, which shows the signed-in author). The Play
// services host is not rebuilt: the people the API loads are the device's Google accounts, each
// under the account id the app uses for the account, as OwnerApis serves the owners.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;

public final class ServiceApis {
    public static final PeopleGraph dataApi = new PeopleGraph();

    private ServiceApis() {}

    /** Loads people; as with the host, a load asked for while the client connects runs once it is connected. */
    public static final class PeopleGraph {
        public PeopleGraphRequest request(GoogleApiClient client, DataRequest request) {
            return new PeopleGraphRequest(client);
        }
    }

    /** The people the client's device accounts are, each under the account id the app uses. */
    static PeopleGraphResponse load(GoogleApiClient client) {
        if (!client.isConnected()) {
            return new PeopleGraphResponse(new Status(CommonStatusCodes.API_NOT_CONNECTED), new ArrayList<>());
        }
        List<GraphPerson> people = new ArrayList<>();
        try {
            for (Account account : AccountManager.get(client.getContext()).getAccountsByType("com.google")) {
                people.add(new GraphPerson(GoogleAuthUtil.getAccountId(client.getContext(), account.name),
                        account.name, null));
            }
        } catch (Exception e) {
            return new PeopleGraphResponse(new Status(CommonStatusCodes.INTERNAL_ERROR), new ArrayList<>());
        }
        return new PeopleGraphResponse(Status.RESULT_SUCCESS, people);
    }

    /** A load that runs once the client is connected (in a later turn of its looper when it already is). */
    public static final class PeopleGraphRequest {
        private final GoogleApiClient client;

        PeopleGraphRequest(GoogleApiClient client) {
            this.client = client;
        }

        public void setResultCallback(PeopleGraphCallback callback) {
            if (client.isConnected()) {
                new Handler(client.getLooper()).post(() -> callback.onPeopleLoaded(load(client)));
                return;
            }
            client.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    client.unregisterConnectionCallbacks(this);
                    callback.onPeopleLoaded(load(client));
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }
            });
            client.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                    client.unregisterConnectionFailedListener(this);
                    callback.onPeopleLoaded(load(client));
                }
            });
        }
    }
}
