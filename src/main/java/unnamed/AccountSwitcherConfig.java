/*
 * Mutable holder of the settings that the account switcher constructor reads. Context, API client,
 * model and accounts listener are required, and a null one throws NullPointerException here. The
 * defaults are to connect on start, a fresh MemoryCache, and the AsyncTask thread pool executor.
 * Cache use, loaders, account provider, error callback and lifecycle host stay false or null until
 * set.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.common.base.Preconditions;

public final class AccountSwitcherConfig {
    public final Context context;
    public final AccountSwitcherModel accountData;
    public final GoogleApiClient client;
    public final AccountsListener accountsListener;
    public boolean connectOnStart;
    public MemoryCache cache;
    public boolean cacheEnabled;
    public PlaceholderProvider primaryLoader;
    public PlaceholderProvider secondaryLoader;
    public AccountProvider accountProvider;
    public GoogleApiClient.OnConnectionFailedListener errorCallback;
    /**
     * May be null, but then the switcher needs lifecycleHost to be set instead.
     */
    public final FragmentManager activity;
    public Executor executor;
    public LifecycleHost lifecycleHost;

    public AccountSwitcherConfig(Context context, FragmentManager activity, GoogleApiClient apiClient, AccountSwitcherModel accountData, AccountsListener accountsListener) {
        this.connectOnStart = true;
        this.cache = new MemoryCache();
        this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
        this.context = Preconditions.checkNotNull(context);
        this.activity = activity;
        this.client = Preconditions.checkNotNull(apiClient);
        this.accountData = Preconditions.checkNotNull(accountData);
        this.accountsListener = Preconditions.checkNotNull(accountsListener);
    }
}
