/*
 * Watches the device contacts table and keeps a cached list of contacts read by the owning
 * DeviceContactsSource. getContacts registers the observer the first time it is called, then
 * returns the cached list or fills it with an empty-query read, all under one lock. When the table
 * changes, onChange either schedules a CacheRefreshTask on the owner's executor or clears the
 * cache, and hands the result to CacheRebuildCallback, which signals the completable when the
 * contents changed. The constructor can start a background load so the cache is warm before the
 * first empty query.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.ContactsContract;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class DeviceContactsObserver extends ContentObserver {

    /**
     * Serializes registration and the lazy fill, so two concurrent callers don't register twice or
     * both query the provider.
     */
    public final Object lock;
    /**
     * Set once the observer has been registered for changes to the contacts data URI.
     */
    public volatile boolean registered;
    public final Completable completable;
    public final DeviceContactsSource owner;
    /**
     * Volatile so that callers such as query2 can read the cache without the lock, and null means
     * the next getContacts must query again.
     */
    public volatile ImmutableList cachedContacts;

    /**
     * The first call registers for change notifications on the data URI and its descendants, so
     * later edits reach onChange.
     */
    final ImmutableList getContacts() {
        Object obj = lock;
        synchronized (obj) {
            if (!registered) {
                ContentResolver contentResolver = owner.context.getContentResolver();
                Uri contentUri = ContactsContract.Data.CONTENT_URI;
                contentResolver.registerContentObserver(contentUri, true, this);
                registered = true;
            }
            // A cache hit returns the same list object until a change clears it.
            ImmutableList cached = cachedContacts;
            if (cached != null) {
                return cached;
            } else {
                // An empty query reads the whole data set, up to the 200-row limit in
                // queryContacts.
                String query = "";
                cached = owner.queryContacts(query);
                cachedContacts = cached;
                return cached;
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Without a completable there is no one to notify, so the cache is only cleared.
        Completable cb = completable;
        if (cb != null) {
            ListenableFuture result;
            // A refresh reads the provider only when read permission is granted and the source is
            // enabled. Otherwise the cache is dropped and a change is reported straight away.
            if (cb != null && DeviceContactsHelper.hasReadPermission(owner.context) && DeviceContactsSource.enabled) {
                result = owner.executor.submit(new CacheRefreshTask(this));
            } else {
                cachedContacts = null;
                result = Futures.immediateFuture(Boolean.valueOf(true));
            }
            // The callback runs on the same executor once the refresh future completes.
            CacheRebuildCallback callback = new CacheRebuildCallback(this);
            Futures.addCallback(result, callback, owner.executor);
        } else {
            cachedContacts = null;
        }
        super.onChange(selfChange);
    }

    /**
     * The owner must already have its context and executor set, because they are used here.
     */
    public DeviceContactsObserver(DeviceContactsSource owner, Completable completable) {
        // Passing no Handler makes the platform call onChange directly instead of posting it to a
        // looper.
        super(null);
        this.owner = owner;
        this.lock = new Object();
        this.completable = completable;

        // Warms the cache in the background when contacts are readable, so the first empty query
        // can be answered from memory.
        if (DeviceContactsHelper.hasReadPermission(owner.context) && DeviceContactsSource.enabled) {
            owner.executor.submit(this::getContacts);
        }
    }
}
