/*
 * Keeps one loader per source id for the current cache key and refreshes its contact suggestions
 * through a PeopleKitDelegate. obtain() hands out loaders from the static cache, and resets that
 * cache and unregisters old observers when the key changes. fetch() starts a query at most every
 * 30 seconds while a load is pending. Results arrive later through ContactsLoadCallback, which
 * appends to contacts and fires resultCallback. ContactsObserver empties contacts when contact
 * data changes.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.ContactsContract;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and caches contact suggestions per source id
 */
public final class ContactLoader {
    /**
     * Shared by every loader; holds the active key and the map from source id to loader.
     */
    public static final LoaderCache cache = new LoaderCache((byte) 0);

    public String account;
    public SuggestionResultCallback loadListener;
    public List contacts = new ArrayList<>();
    public ContactsCallback resultCallback;
    public CacheStatus result;
    public String query;
    public boolean registered;
    public long lastQueried;
    public int sourceId;
    public long lastLoaded;
    private ContentObserver contentObserver;
    private Context observerContext;

    private ContactLoader(String account, int sourceId, String query) {
        this.account = account;
        this.sourceId = sourceId;
        this.query = query;
    }

    public static ContactLoader obtain(String key, String account, int sourceId, String query) {
        if (!key.equals(cache.key)) {
            releaseObservers();
            cache.instances = new SparseArray<>();
            cache.key = key;
        }
        // A reused loader keeps the account and query it was created with; the arguments only
        // matter for a source id not yet cached.
        ContactLoader loader = (ContactLoader) cache.instances.get(sourceId);
        if (loader == null) {
            loader = new ContactLoader(account, sourceId, query);
            cache.instances.put(sourceId, loader);
        }
        return loader;
    }

    private static void releaseObservers() {
        if (cache.instances == null) {
            return;
        }
        for (int i = 0; i < cache.instances.size(); i++) {
            ContactLoader old = (ContactLoader) cache.instances.valueAt(i);
            if (old != null && old.contentObserver != null) {
                old.observerContext.getContentResolver().unregisterContentObserver(old.contentObserver);
                old.contentObserver = null;
                old.registered = false;
            }
        }
    }

    public final CacheStatus fetch(Context context, ContactsCallback callback) {
        Context appContext = context.getApplicationContext();
        resultCallback = callback;
        // Requeries when no load is pending or 30 s have passed. For example, with lastQueried
        // 1000 ms, a call at 31000 ms requeries. A call at 30999 ms returns the previous result
        // and only swaps in the new callback, which the pending load will fire.
        if (loadListener == null || (lastQueried + 30000) <= System.currentTimeMillis()) {
            lastQueried = System.currentTimeMillis();
            PeopleKitDelegate delegate = PeopleKitManager.getPeopleKit(context, cache.key,
                    account, sourceId, query);
            // Detaches the previous callback first, so a stale load cannot append into the fresh
            // contacts list.
            delegate.removeCallback(loadListener);
            // At most one observer is registered per loader, and only with contacts permission. It
            // goes on the application context and is remembered so releaseObservers can unregister
            // it when the key changes.
            if (!registered && PermissionHelper.hasContactsPermission(appContext)) {
                ContentObserver observer = new ContactsObserver(this, null);
                appContext.getContentResolver()
                        .registerContentObserver(ContactsContract.Data.CONTENT_URI, true, observer);
                contentObserver = observer;
                observerContext = appContext;
                registered = true;
            }
            contacts = new ArrayList<>();
            loadListener = new ContactsLoadCallback(this, appContext);
            delegate.addCallback(loadListener);
            delegate.startQuery("");
            result = delegate.getDataStore();
        }
        return result;
    }
}
