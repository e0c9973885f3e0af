// Stand-in for the People API's owner change notifications (Google Play services), not served by
// any registry. The Play services host is not rebuilt: changes of the device's accounts are told as
// owner changes.
package unnamed;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** Tells registered listeners when the owners change (flag 1). */
public final class OwnerChangeNotifier {
    private final Map<OwnerChangeListener, OnAccountsUpdateListener> registered = new HashMap<>();

    public synchronized void registerListener(GoogleApiClient client, OwnerChangeListener listener, int changedData) {
        if (registered.containsKey(listener)) {
            return;
        }
        OnAccountsUpdateListener accountsListener = accounts -> listener.onOwnersChanged(changedData & 1);
        registered.put(listener, accountsListener);
        AccountManager.get(client.getContext())
                .addOnAccountsUpdatedListener(accountsListener, new Handler(client.getLooper()), false);
    }

    public synchronized void unregisterListener(GoogleApiClient client, OwnerChangeListener listener) {
        OnAccountsUpdateListener accountsListener = registered.remove(listener);
        if (accountsListener != null) {
            AccountManager.get(client.getContext()).removeOnAccountsUpdatedListener(accountsListener);
        }
    }
}
