/*
 * Keeps one shared cache of PeopleKitDelegate clients keyed by int client id, valid for a single
 * account. getPeopleKit returns the cached client or makes one through the factory from
 * SendKitDependencyLoader, and shutdownAll shuts down every cached client.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public final class PeopleKitManager {
    public static final PeopleKitCache state = new PeopleKitCache((byte) 0);

    private PeopleKitManager() {
    }

    /** Returns the cached client for the id, dropping all cached clients when the account changes. */
    public static PeopleKitDelegate getPeopleKit(Context context, String account, String consumerGaiaId, int clientId, String clientLabel) {
        // A different account discards every cached client. account must be non-null, since equals
        // is called on it.
        if (state.clients == null || !account.equals(state.account)) {
            state.clients = new SparseArray();
            state.account = account;
        }
        // Clients get the application context, so holding them in the static cache does not keep
        // the caller's context alive.
        Context baseContext = context != null ? context.getApplicationContext() : context;
        PeopleKitDelegate client = (PeopleKitDelegate) state.clients.get(clientId);
        if (client == null) {
            client = SendKitDependencyLoader.instance.locator.getPeopleKitFactory().createClient(baseContext, account, consumerGaiaId, clientId, clientLabel);
            state.clients.put(clientId, client);
        } else {
            client.attachContext(baseContext);
        }
        return client;
    }

    public static void shutdownAll() {
        if (state.clients != null) {
            for (int i = 0; i < state.clients.size(); i++) {
                if (state.clients.valueAt(i) != null) {
                    ((PeopleKitDelegate) state.clients.valueAt(i)).shutdown();
                }
            }
        }
    }

    public static String getAccountName() {
        return state.account;
    }
}
