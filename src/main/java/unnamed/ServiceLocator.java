/*
 * ServiceRegistry backed by ServiceBinder on a fixed context. Each getter looks its service up
 * again on every call, with no caching. It uses the strict get rather than getOptional, so no
 * default is substituted.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator implements ServiceRegistry {
    public final Context context;

    public ServiceLocator(Context context) {
        this.context = context;
    }

    @Override
    public final SyncTaskFactory getPrimaryService() {
        return (SyncTaskFactory) ServiceBinder.get(this.context, SyncTaskFactory.class);
    }

    @Override
    public final SnapshotStoreFactory getSecondaryService() {
        return (SnapshotStoreFactory) ServiceBinder.get(this.context, SnapshotStoreFactory.class);
    }

    @Override
    public final SyncSettings getTertiaryService() {
        return (SyncSettings) ServiceBinder.get(this.context, SyncSettings.class);
    }

    @Override
    public final ClientBuilderFactory getLegacyService() {
        return (ClientBuilderFactory) ServiceBinder.get(this.context, ClientBuilderFactory.class);
    }
}
