package unnamed;

/**
 * Creates MeshBatch objects for a node and zoom level.
 */
final class MeshTaskFactory {

    public static final MeshTaskFactory INSTANCE = new MeshTaskFactory();

    private MeshTaskFactory() {
    }

    /**
     * Static delegate to MeshBatch.newBatch; callers need not go through INSTANCE.
     */
    public static MeshBatch create(final NestedIntMap node, final int zoomLevel) {
        return MeshBatch.newBatch( node, zoomLevel );
    }
}
