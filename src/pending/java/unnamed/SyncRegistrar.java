/*
 * Static hooks that bind sync interfaces to new default implementations in a ComponentRegistry.
 * Each first lazily creates the shared SyncServiceRegistry under the class lock. The constants
 * hold the interfaces' fully qualified names.
 */
package unnamed;

import android.content.Context;

public final class SyncRegistrar {
    public static final String SERVICE_INITIALIZER_NAME = ServiceInitializer.class.getName();
    public static final String SNAPSHOT_STORE_FACTORY_NAME = SnapshotStoreFactory.class.getName();
    public static final String SYNC_SETTINGS_NAME = SyncSettings.class.getName();
    public static final String SYNC_TASK_FACTORY_NAME = SyncTaskFactory.class.getName();
    public static SyncServiceRegistry registry;

    public static void registerSnapshotStoreFactory(ComponentRegistry registryHelper) {
        // Concurrent first calls create one SyncServiceRegistry; registration itself happens
        // outside the lock.
        synchronized (SyncRegistrar.class) {
            if (registry == null) {
                registry = new SyncServiceRegistry();
            }
        }
        registryHelper.register(SnapshotStoreFactory.class, new SnapshotStoreFactoryImpl());
    }

    public static void registerSyncSettings(ComponentRegistry registryHelper) {
        synchronized (SyncRegistrar.class) {
            if (registry == null) {
                registry = new SyncServiceRegistry();
            }
        }
        registryHelper.register(SyncSettings.class, new SyncSettingsImpl());
    }

    public static void registerServiceInitializer(Context context, ComponentRegistry registryHelper) {
        synchronized (SyncRegistrar.class) {
            if (registry == null) {
                registry = new SyncServiceRegistry();
            }
        }
        // Initializer.initialize runs during this call, when ServiceInitializer2 is constructed,
        // not when it is later looked up.
        registryHelper.register(ServiceInitializer.class, new ServiceInitializer2(context));
    }

    public static void registerSyncTaskFactory(ComponentRegistry registryHelper) {
        synchronized (SyncRegistrar.class) {
            if (registry == null) {
                registry = new SyncServiceRegistry();
            }
        }
        // The factory builds each task on a new API client made from the session.
        registryHelper.register(SyncTaskFactory.class, new SyncTaskFactoryImpl());
    }
}
