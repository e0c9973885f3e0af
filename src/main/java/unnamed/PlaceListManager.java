/*
 * Keeps an account's saved place lists in an in-memory ListRepository backed by a content-provider
 * database, and syncs them with the server on a single-thread scheduler. loadRegistry binds the
 * active account and starts syncing. List edits write to the database and the cache, and every
 * edit except createList schedules one delayed forced sync. All sync tasks go through refreshList.
 * The static LOCK guards cache replacement together with the active account, and after each
 * refresh for the active account an event is posted on the main thread. Lifecycle callbacks turn
 * unforced refreshes off and back on.
 */
package unnamed;

import com.squareup.otto.Bus;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlaceListManager implements ConstellationService {
    /**
     * Guards listCache replacement and activeAccount as one step, so a refresh never fills the
     * cache for an account that is no longer active.
     */
    public static final Object LOCK;
    public static final long RETRY_DELAY_MS = TimeUnit.MINUTES.toMillis(1);
    public static final long SYNC_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15);
    /**
     * Set by loadRegistry; refreshList updates the cache only for this account.
     */
    public String activeAccount;
    public Context context;
    public Bus eventBus;
    public ConstellationsSyncer freshnessChecker;
    /**
     * Cleared by onNotify and set by onApplicationStarted; while it is false, only forced
     * refreshes run.
     */
    public boolean enabled = true;
    public TripDao listDatabase;
    public ListRepository listCache = new ListRepository();
    /**
     * Lets the fixed-delay sync start at most once per manager, for the account of the first
     * loadRegistry call.
     */
    public boolean periodicSyncScheduled;
    /**
     * Set while a delayed sync is pending, so repeated edits schedule only one; any forced refresh
     * clears it.
     */
    public boolean retryScheduled;
    /**
     * A single worker thread, so the tasks scheduled here run one at a time.
     */
    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public PlaceRepository settings;

    static {
        LOCK = new Object();
    }

    public PlaceListManager(Application application, FeatureFlags configReader) {
        // Registers this manager as a lifecycle listener only when the constellation flag is on.
        if (configReader.isConstellationEnabled()) {
            List listeners = new ArrayList(1);
            listeners.add(this);
            List listenersCopy = new ArrayList(1);
            listenersCopy.add(this);
            new LifecycleListenerRegistry(application, () -> listenersCopy, () -> listeners).register();
        }
    }

    @Override
    public final ListRepository loadRegistry(String account) {
        List loadTripDetails;
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(account);
        SharedPreferences sharedPreferences = getSharedPreferences(account);
        // A stored timestamp of 0 means the lists were never synced, so the first sync runs
        // synchronously before the lists are read, because 0 plus 15 minutes is long past.
        // Otherwise the stored lists are returned at once and a forced sync is queued.
        if (sharedPreferences.getLong("constellations_sync_timestamp", 0) == 0) {
            refreshList(account, SYNC_INTERVAL_MS, true);
            loadTripDetails = this.listDatabase.loadTripDetails(account);
        } else {
            loadTripDetails = this.listDatabase.loadTripDetails(account);
            this.scheduler.schedule(new SyncNowTask(this, account), 0, TimeUnit.MILLISECONDS);
        }
        if (!this.periodicSyncScheduled) {
            this.periodicSyncScheduled = true;
            this.scheduler.scheduleWithFixedDelay(new PeriodicSyncTask(this, account), 0, SYNC_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
        // The cache is also filled here because the refreshList call above may have skipped it,
        // since the account was not yet active then.
        synchronized (LOCK) {
            this.listCache.replaceAll(loadTripDetails);
            this.activeAccount = account;
        }
        return this.listCache;
    }

    final void refreshList(String account, long maxAgeMs, boolean force) {
        Logger.debug(new StringBuilder(28).append(maxAgeMs).append(" - ").append(force).toString());
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Unforced calls, such as the periodic task, do nothing while the manager is disabled.
        if (this.enabled || force) {
            if (force) {
                this.retryScheduled = false;
            }
            SharedPreferences sharedPreferences = getSharedPreferences(account);
            long lastSyncTime = sharedPreferences.getLong("constellations_sync_timestamp", 0);
            long currentTimeMillis = System.currentTimeMillis();
            // With maxAgeMs 900000 and a last sync 10 minutes ago, the server sync is skipped;
            // with 0 it runs. The timestamp is written only on success, so a failed sync is
            // retried on the next call.
            if (currentTimeMillis > lastSyncTime + maxAgeMs && this.freshnessChecker.syncConstellations(account)) {
                sharedPreferences.edit().putLong("constellations_sync_timestamp", currentTimeMillis).apply();
            }
            // Lists are reloaded from the database even when no sync ran, so local edits made in
            // the meantime reach the cache.
            List loadTripDetails = this.listDatabase.loadTripDetails(account);
            synchronized (LOCK) {
                if (this.activeAccount != null && this.activeAccount.equals(account)) {
                    this.listCache.replaceAll(loadTripDetails);
                    // The event carrying the account is posted to the main thread only for the
                    // active account.
                    MainThreadPoster.postToMainThread(this.eventBus, new NonNullString(account));
                }
            }
        }
    }

    @Override
    public final String createList(String account, String listId, int listType, String title, BasePoi listSpec) throws DataException {
        MainThreadChecks.checkNotMainThread();
        TripDao listDatabase = this.listDatabase;
        ContentValues values = ConstellationDao.buildNewListValues(account, listId, title, "", listType);
        Uri uri = AccountUris.withAccountId(ContentUris.constellationListsUri, account);
        ListDescriptor insertList;
        // The insert counts as successful only when the provider returns exactly the list URI; the
        // new list's descriptor is then parsed from the ListDescriptorProto bytes in the values
        // built above.
        if (uri.equals(listDatabase.contentResolver.insert(uri, values))) {
            insertList = (ListDescriptor) ProtoParcelUtils.parseFrom(new ListDescriptor(), values.getAsByteArray("ListDescriptorProto"));
        } else {
            insertList = null;
        }
        if (insertList == null) {
            throw new DataException("Failed to create list in DB.");
        } else if (this.listDatabase.insertTrip(account, listId, listSpec) == null) {
            throw new DataException("Failed to add POI to list.");
        } else {
            // The cache entry is keyed by the name from the stored descriptor, which is also the
            // returned id, and it starts with the first POI.
            ListItem entry = new ListItem(insertList.info.name, insertList);
            entry.putItem(listSpec.toProto());
            this.listCache.add(entry);
            return insertList.info.name;
        }
    }

    @Override
    public final void addPoi(String account, String listId, BasePoi listSpec) throws DataException {
        MainThreadChecks.checkNotMainThread();
        // The database insert must succeed before the cache is touched, and a delayed sync follows
        // only when the cached list accepted the POI.
        if (this.listDatabase.insertTrip(account, listId, listSpec) == null) {
            throw new DataException("Failed to add POI to list.");
        } else if (this.listCache.updateEntry(listId, listSpec.toProto())) {
            scheduleRefresh(account);
        } else {
            throw new DataException("Failed to add list cache. List doesn't exist.");
        }
    }

    @Override
    public final void removePoi(String account, String listId, String poiId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        TripDao listDatabase = this.listDatabase;
        ContentValues values = ConstellationDao.buildPoiDeletionValues(listId, poiId);
        Uri uri = AccountUris.withAccountId(ContentUris.constellationPoisUri, account);
        // Exactly one POI row must change; zero rows or several rows count as failure.
        if (listDatabase.contentResolver.update(uri, values, null, null) != 1) {
            throw new DataException("Failed to remove POI from list.");
        } else if (this.listCache.removeItem(listId, poiId)) {
            scheduleRefresh(account);
        } else {
            throw new DataException("Failed to remove POI from list cache.");
        }
    }

    @Override
    public final void removeList(String account, String listId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        TripDao listDatabase = this.listDatabase;
        ContentValues values = ConstellationDao.buildDeletionValues();
        Uri uri = AccountUris.withAccountId(ContentUris.constellationListsUri, account);
        // The list is matched by either its server id or its client id, and exactly one row must
        // change.
        if (listDatabase.contentResolver.update(uri, values, "ServerId=? OR ClientId=?", new String[]{listId, listId}) != 1) {
            throw new DataException("Failed to remove list.");
        }
        // The cache entry is removed without checking whether it existed.
        this.listCache.remove(listId);
        scheduleRefresh(account);
    }

    private final void scheduleRefresh(String account) {
        // Debounces edits: while a delayed sync is pending, further edits add no task, and the
        // DelayedSyncTask's forced refresh clears the flag.
        if (!this.retryScheduled) {
            this.retryScheduled = true;
            this.scheduler.schedule(new DelayedSyncTask(this, account), RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
        }
    }

    private final SharedPreferences getSharedPreferences(String account) {
        String valueOf = String.valueOf(account);
        // Each account gets its own preferences file named with the account appended; mode 0 is
        // Context.MODE_PRIVATE.
        return this.context.getSharedPreferences(valueOf.length() != 0 ? "preferences.account.".concat(valueOf) : new String("preferences.account."), 0);
    }

    @Override
    public final boolean onApplicationStarted() {
        this.enabled = true;
        // Resyncs only if some account was loaded; the task reads activeAccount when it runs.
        if (this.activeAccount != null) {
            this.scheduler.schedule(new ResyncTask(this), 0, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    @Override
    public final boolean onNotify() {
        // Stops unforced refreshes such as the periodic task, while forced ones still run.
        this.enabled = false;
        return true;
    }

    @Override
    public final String getListenerName() {
        return "KEY";
    }
}
