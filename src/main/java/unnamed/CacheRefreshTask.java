/*
 * Runs on the source's executor to rebuild the observer's contact cache and tell whether the
 * contacts changed. Its Boolean result feeds CacheRebuildCallback.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

final class CacheRefreshTask implements Callable {
    public final DeviceContactsObserver observer;

    // Reloads the contacts and reports whether they differ from the previous cache.
    @Override
    public final Object call() {
        // The old list is taken before the field is cleared, so it can be compared with the new
        // one after the reload.
        DeviceContactsObserver owner = observer;
        ImmutableList cachedContacts = owner.cachedContacts;
        // Clearing the cache forces getContacts to query the provider again instead of returning
        // the stale list.
        owner.cachedContacts = null;

        ImmutableList newContacts = observer.getContacts();
        // Without a previous list there is nothing to compare against, so a change is assumed.
        return cachedContacts == null ? true : !cachedContacts.equals(newContacts);
    }

    CacheRefreshTask(DeviceContactsObserver observer) {
        this.observer = observer;
    }
}
