/*
 * Gives access to four services: primary, secondary, tertiary and legacy.
 */
package unnamed;

public interface ServiceRegistry {
    SyncTaskFactory getPrimaryService();

    SnapshotStoreFactory getSecondaryService();

    SyncSettings getTertiaryService();

    ClientBuilderFactory getLegacyService();
}
