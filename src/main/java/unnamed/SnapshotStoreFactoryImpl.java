/*
 * Returns a fresh SnapshotStoreImpl on every create call.
 */
package unnamed;

public final class SnapshotStoreFactoryImpl implements SnapshotStoreFactory {

    @Override
    public final SnapshotStore create() {
        return new SnapshotStoreImpl();
    }
}
