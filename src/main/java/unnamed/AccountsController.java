/*
 * Keeps the account model in step with a GoogleApiClient across a host's lifecycle. Start attaches
 * to the client once the controller is also resumed. Stop detaches and shuts down every registered
 * image loader, and destroy drops the listener, model and client. While attached, the client
 * callbacks load owners into deliverAccounts, which updates the model and tells the listener. The
 * list is saved to and restored from a Bundle so it can be shown before the client connects.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Preconditions;

public class AccountsController implements LifecycleCallbacks {
    public static final String logTag = AccountsController.class.getSimpleName();
    public GoogleApiClient client;
    /**
     * Image loaders added through addComponent; stop shuts each one down and destroy empties the
     * list.
     */
    public final List componentCallbacks = new ArrayList();
    public boolean allowCache;
    public AccountSwitcherModel accountData;
    /**
     * Single instances, so the same objects that attach registers can be unregistered in detach.
     */
    public final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new OwnersConnectionCallbacks(this);
    public final GoogleApiClient.OnConnectionFailedListener clientErrorListener = new ResultForwarder(this);
    public ConnectionStatusCallback statusListener;
    public AccountsListener accountsListener;
    public boolean autoConnect;
    public final MemoryCache memoryCache;
    public GoogleApiClient.OnConnectionFailedListener resultListener;
    /**
     * Set by the switcher and cleared by destroy; attach runs only when this and started are both
     * true.
     */
    public boolean resumed;
    public boolean started;
    public final AccountProvider accountProvider;
    public List availableAccounts;
    /**
     * Makes the next delivery notify the listener even if setAvailableAccounts returns false; it
     * is cleared only once a listener is told.
     */
    public boolean refreshPending;

    AccountsController(MemoryCache memoryCache, AccountProvider accountProvider) {
        this.memoryCache = Preconditions.checkNotNull(memoryCache);
        this.accountProvider = accountProvider;
    }

    final void detach(GoogleApiClient apiClient) {
        apiClient.unregisterConnectionCallbacks(this.connectionCallbacks);
        apiClient.unregisterConnectionFailedListener(this.clientErrorListener);
        if (this.statusListener != null) {
            GlobalConfig.logger.unregisterListener(apiClient, this.statusListener);
            // Clearing the owner makes any later event on the old listener do nothing; the next
            // attach creates a fresh one.
            this.statusListener.owner = null;
            this.statusListener = null;
        }
    }

    public final AccountsController addComponent(ItemImageLoader component) {
        this.componentCallbacks.add(component);
        return this;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void create(Bundle bundle) {
        // Restores the list written by saveState; without a bundle the current list is kept.
        if (bundle != null) {
            this.availableAccounts = bundle.getParcelableArrayList("AvailableAccounts");
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void start() {
        this.started = true;
        if (this.resumed) {
            attach();
        }
    }

    final void attach() {
        // A restored list is put into the model and reported before the client connects.
        if (!(this.availableAccounts == null || this.accountData == null)) {
            this.accountData.setAvailableAccounts(this.availableAccounts);
            if (this.accountsListener != null) {
                this.accountsListener.onAccountsLoaded(this.accountData);
            }
        }
        this.client.registerConnectionCallbacks(this.connectionCallbacks);
        this.client.registerConnectionFailedListener(this.clientErrorListener);
        if (this.statusListener == null) {
            this.statusListener = new ConnectionStatusCallback(this);
        }
        GoogleApiClient apiClient = this.client;
        GlobalConfig.logger.registerListener(apiClient, this.statusListener, 1);
        // The client is connected here only when this controller manages the connection.
        if (this.autoConnect) {
            this.client.connect();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void saveState(Bundle bundle) {
        // Writes null once the model is cleared; the model's list must be an ArrayList or the cast
        // throws.
        bundle.putParcelableArrayList("AvailableAccounts", this.accountData != null ? (ArrayList) this.accountData.availableAccounts : null);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void stop() {
        this.started = false;
        if (this.client != null) {
            detach(this.client);
        }
        for (int i = 0; i < this.componentCallbacks.size(); i++) {
            ItemImageLoader imageLoader = (ItemImageLoader) this.componentCallbacks.get(i);
            if (imageLoader.registered) {
                imageLoader.context.unregisterComponentCallbacks(imageLoader.memoryCallbacks);
                imageLoader.registered = false;
            }
            for (ImageRequest imageRequest : (List<ImageRequest>) imageLoader.pendingRequests) {
                imageLoader.cancelRequest2(imageRequest);
            }
            imageLoader.pendingRequests.clear();
            if (imageLoader.currentRequest != null) {
                imageLoader.cancelRequest2(imageLoader.currentRequest);
            }
            imageLoader.clearCache();
            imageLoader.fetcher.stop();
            imageLoader.started = false;
        }
        // Disconnects the client only when this controller connected it itself.
        if (this.autoConnect && this.client != null) {
            this.client.disconnect();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void destroy() {
        this.resumed = false;
        this.componentCallbacks.clear();
        this.accountsListener = null;
        this.accountData = null;
        this.client = null;
    }

    /**
     * Does nothing unless started with a model, and a set account provider replaces the given
     * list. The first delivery after construction notifies because refreshPending starts true.
     * Later deliveries notify only when setAvailableAccounts returns true. With no listener the
     * refresh stays pending.
     */
    final void deliverAccounts(List list) {
        if (this.started && this.accountData != null) {
            if (this.accountProvider != null) {
                list = this.accountProvider.getAccounts();
            }
            if (this.accountData.setAvailableAccounts(list) || this.refreshPending) {
                if (this.accountsListener != null) {
                    this.refreshPending = false;
                    this.accountsListener.onAccountsLoaded(this.accountData);
                }
            }
        }
    }
}
