/*
 * Creates a SnapshotStore; SnapshotStoreFactoryImpl returns a new one per call.
 */
package unnamed;

public interface SnapshotStoreFactory {
    SnapshotStore create();
}
