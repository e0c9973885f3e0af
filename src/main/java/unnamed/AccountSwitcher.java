/*
 * Builds the account switcher's shared objects from a config. These are the context, model, API
 * client, cache, two placeholder providers, a description formatter, and an accounts controller
 * wired to the client. The controller is marked resumed and then registered for lifecycle events.
 * It is registered either with the config's lifecycle host or with a headless fragment on the
 * config's fragment manager; if that fragment does not exist yet, one is added later on the main
 * thread. Once the host starts, the controller attaches to the client.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AccountSwitcher {
    public final AccountsController accountController;
    public final GoogleApiClient client;
    public final Executor executor;
    public final Context context;
    public ItemImageLoader primaryComponent;
    public ItemImageLoader secondaryComponent;
    public final MemoryCache cache;
    public final AccountSwitcherModel accounts;
    public final OwnerDescriptionFormatter descriptionFormatter;
    public final PlaceholderProvider iconLoader;
    public final PlaceholderProvider avatarLoader;
    /** The host's lifecycle and fragments, and the switcher's two lists with their options (none are set by default). */
    public final Lifecycle lifecycle;
    public final FragmentManager fragmentManager;
    public AccountListAdapter accountsAdapter;
    public AccountListAdapter recentsAdapter;
    public Object accountsOptions;
    public Object recentsOptions;

    public AccountSwitcher(AccountSwitcherConfig accountSwitcherConfig) {
        this.context = accountSwitcherConfig.context;
        this.accounts = accountSwitcherConfig.accountData;
        this.client = accountSwitcherConfig.client;
        this.cache = accountSwitcherConfig.cache;
        // Loaders left null in the config are replaced by default suppliers built from the
        // context.
        this.avatarLoader = accountSwitcherConfig.primaryLoader == null ? new AccountIconSupplier(accountSwitcherConfig.context) : accountSwitcherConfig.primaryLoader;
        this.iconLoader = accountSwitcherConfig.secondaryLoader == null ? new AccountPlaceholderSupplier(accountSwitcherConfig.context) : accountSwitcherConfig.secondaryLoader;
        this.descriptionFormatter = new OwnerDescriptionFormatter();
        // The controller is configured by writing its fields directly, so every setting is in
        // place before anything can attach it.
        AccountsController accountsController = new AccountsController(accountSwitcherConfig.cache, accountSwitcherConfig.accountProvider);
        GoogleApiClient apiClient = accountSwitcherConfig.client;
        boolean connectOnStart = accountSwitcherConfig.connectOnStart;
        // Any client the controller already holds is unregistered, and disconnected if it was
        // auto-connected, before the new one replaces it.
        if (accountsController.client != null) {
            accountsController.detach(accountsController.client);
            if (accountsController.autoConnect && accountsController.client != null) {
                accountsController.client.disconnect();
            }
        }
        accountsController.client = apiClient;
        accountsController.autoConnect = connectOnStart;
        accountsController.resumed = false;
        accountsController.allowCache = accountSwitcherConfig.cacheEnabled;
        accountsController.accountData = accountSwitcherConfig.accountData;
        accountsController.resultListener = accountSwitcherConfig.errorCallback;
        accountsController.accountsListener = accountSwitcherConfig.accountsListener;
        this.accountController = accountsController;
        AccountsController controller = this.accountController;
        // Marks the controller resumed with a refresh pending, so its first delivery notifies the
        // listener; attach runs here only if the controller is already started.
        if (!controller.resumed) {
            controller.resumed = true;
            controller.refreshPending = true;
            if (controller.started) {
                controller.attach();
            }
        }
        // An explicit lifecycle host takes priority; the fragment path is used only when a
        // fragment manager is given and no host is.
        if (accountSwitcherConfig.activity == null || accountSwitcherConfig.lifecycleHost != null) {
            accountSwitcherConfig.lifecycleHost.addLifecycleListener(this.accountController);
        } else {
            FragmentManager activity = accountSwitcherConfig.activity;
            // A fragment that is being removed counts as absent here.
            RetainedOwnerFragment retainedOwnerFragment = RetainedOwnerFragment.findRetained(activity);
            if (retainedOwnerFragment == null) {
                // The fragment cannot be added here, so attaching is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new DeferredAttach(this, activity));
            } else {
                retainedOwnerFragment.addLifecycleListener(this.accountController);
            }
        }
        this.executor = accountSwitcherConfig.executor;
        // The context must implement LifecycleOwner, or this cast throws ClassCastException.
        this.lifecycle = ((LifecycleOwner) accountSwitcherConfig.context).getLifecycle();
        this.fragmentManager = accountSwitcherConfig.activity;
    }
}
