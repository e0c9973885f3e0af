/*
 * Builds a mesh and a bounding sphere for every tile of one quad tree node, then hands the node
 * back to its renderer. run reads the owner's pano target, calls the static builder, adds the node
 * to the owner's readyNodes and posts a "mesh constructed" event. Results are assembled in local
 * collections and published to the node only at the end.
 */
package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the meshes and bounding spheres for a given node in the quad tree,
 * then hands the node back to its owner.
 */
final class MeshConstructionTask implements Runnable {

    public final Renderer owner;
    public final MeshBatch node;
    public final boolean highQuality;

    MeshConstructionTask(final Renderer owner, final MeshBatch node, final boolean highQuality) {
        this.owner = owner;
        this.node = node;
        this.highQuality = highQuality;
    }

    @Override
    public final void run() {
        final MeshBatch node = this.node;
        final PanoTarget pano = this.owner.target;
        final boolean hq = this.highQuality;
        final long t0 = UptimeClock.now();
        constructMeshesAndBoundingSpheres(pano, node, hq);
        if (Log.isLoggable(MeshBatch.TAG, 3)) {
            final long t1 = UptimeClock.now();
            String.format("constructMeshesAndBoundingSpheres(%s,?dm=%s) took %s ms", node.zoomLevel, hq, t1 - t0);
        }
        // This comes after construction, so a node in readyNodes already has its meshes and
        // boundingSpheres fields assigned.
        this.owner.readyNodes.add(this.node);
        this.owner.events.post("PANOSPHERE_QUAD_TREE_NODE_MESH_CONSTRUCTED");
    }

    private static void constructMeshesAndBoundingSpheres(PanoTarget pano, MeshBatch node, boolean hq) {
        RendererPreconditions.checkNotNull(pano, "pano");
        RendererPreconditions.checkArgument(!pano.isNull(), "NULL_TARGET");
        if (Log.isLoggable(MeshBatch.TAG, 3)) {
            String.format("constructMeshesAndBoundingSpheres(%s,%s,%s)", pano.name, node.zoomLevel, hq);
        }
        final int zoomLevel = node.zoomLevel;
        RendererPreconditions.checkState(!pano.isNull(), "NULL_TARGET");
        // The node's zoom level must index an existing entry of pano.zoomLevels, or construction
        // fails before any mesh is built.
        RendererPreconditions.checkArgumentFormat(zoomLevel < pano.zoomLevels.size(), "Illegal zoom level [%s] >= [%s]",
                Integer.valueOf(zoomLevel), Integer.valueOf(pano.zoomLevels.size()));
        final ZoomLevel level = (ZoomLevel) pano.zoomLevels.get(zoomLevel);
        // the flag doubles the mesh subdivisions
        final int density = hq ? 2 : 1;
        Map<TileCoord, MeshData> meshes =
                new HashMap<TileCoord, MeshData>(node.tiles.size());
        // Four floats are reserved per tile, and tile i writes at offset i << 2, so tile 3 starts
        // at index 12.
        float[] boundingSpheres = new float[node.tiles.size() << 2];
        for (int i = 0; i < node.tiles.size(); ++i) {
            final TileCoord tc = (TileCoord) node.tiles.get(i);
            final float xRatio = (float) tc.x / pano.getWidth();
            final float xScale = (float) tc.x / ((Integer) level.widthScale).intValue();
            // For example, with scale 4, xRatio 0.5 and xScale 0.5, the product is 1.0 and ceil
            // gives 1 division, doubled to 2 when hq is set.
            final int xDivisions = density * (int) Math.ceil(node.scale * xRatio * xScale);
            final float yRatio = (float) tc.y / pano.getHeight();
            final float yScale = (float) tc.y / ((Integer) level.heightScale).intValue();
            MeshData mesh = TileMeshBuilder.buildTileMesh(pano, tc,
                    xDivisions, density * (int) Math.ceil(node.scale * yRatio * yScale), node.borderSize, hq);
            GlesWrapper.computeBoundingSphere(mesh.vertices, 0, mesh.rows * mesh.cols, boundingSpheres, i << 2);
            meshes.put(tc, mesh);
        }
        // Both fields are replaced together inside one block locked on the node, rather than being
        // filled in place.
        synchronized (node) {
            node.meshes = meshes;
            node.boundingSpheres = boundingSpheres;
        }
    }
}
