/*
 * Builds the vertex grid for one tile of an equirectangular panorama, placing each vertex on a
 * sphere around the viewer. The tile's pixel range at its zoom level is turned into longitude and
 * latitude, each grid point becomes a 3D point scaled by either the given radius or one from the
 * elevation model, and texture coordinates shrink for tiles cut off at the image edge.
 */
package unnamed;

public class TileMeshBuilder {
    public static final String TAG = TileMeshBuilder.class.getSimpleName();
    public static final TileMeshBuilder INSTANCE = new TileMeshBuilder();

    private TileMeshBuilder() {
    }

    public static MeshData buildTileMesh(PanoTarget target,
                                         TileCoord2 coord,
                                         int mQuadCountX,
                                         int quadCountY,
                                         float viewPortDimen,
                                         boolean needElevation) {

        RendererPreconditions.checkNotNull(target, "pano");
        RendererPreconditions.checkState(!target.isNull(), "NULL_TARGET");
        RendererPreconditions.checkNotNull(coord, "coord");
        RendererPreconditions.checkArgument(coord.zoom <= target.getMaxZoom(), "Coord OOB: %s vs %s", coord, target);
        RendererPreconditions.checkArgument(mQuadCountX > 0, "gridMeshQuadWidth:%s", Integer.valueOf(mQuadCountX));
        RendererPreconditions.checkArgument(quadCountY > 0, "gridMeshQuadHeight:%s", Integer.valueOf(quadCountY));
        RendererPreconditions.checkPositive(viewPortDimen, "defaultRadiusM");

        String meshName = String.format("Tile#Z%s@[X%s,Y%s]", coord.zoom, coord.x, coord.y);
        MeshData tile = new MeshData(meshName, mQuadCountX, quadCountY);
        // Each zoom step below the maximum halves the image size; with max zoom 5 and zoom 3 the
        // shift is 2, so a full width of 8192 gives 2048.
        int dimenOffset = target.getMaxZoom() - coord.zoom;
        RendererPreconditions.verifyState(!target.isNull(), "NULL_TARGET");
        int maxWidth = target.fullWidth.intValue() >> dimenOffset;
        int maxHeight = target.getFullHeight() >> dimenOffset;
        int currentWidth = coord.x * target.getTileWidth();
        int currentHeight = coord.y * target.getTileHeight();
        // letMe and eleve are the exclusive pixel ends of the tile before clipping.
        int letMe = (coord.x + 1) * target.getTileWidth();
        int eleve = (coord.y + 1) * target.getTileHeight();
        int tileWidth = target.getTileWidth();
        int tileHeight = target.getTileHeight();
        // Edge tiles may be cut off; the ratios scale the texture coordinates accordingly
        float widthRatio;
        // Example: with 512-wide tiles, maxWidth 1800 and coord.x 3, the tile starts at 1536 and
        // ends at 2048, so it is cut to 264 pixels and widthRatio is about 0.52.
        if (letMe > maxWidth) {
            tileWidth = maxWidth - currentWidth;
            widthRatio = ((float) tileWidth / ((float) target.getTileWidth()));
            letMe = maxWidth;
        } else {
            widthRatio = 1;
        }

        float heightRatio;
        int x;
        if (eleve > maxHeight) {
            x = maxHeight - currentHeight;
            heightRatio = ((float) x / ((float) target.getTileHeight()));
            eleve = maxHeight;
        } else {
            heightRatio = 1;
            x = tileHeight;
        }

        // Rejects tiles that start at or past the image edge, which would leave a zero or negative
        // width or height.
        RendererPreconditions.checkCondition(currentWidth < letMe && currentHeight < eleve, "Illegal Tile %s for %s", coord, target);
        PanoramaOrientation orientation = target.getOrientation();
        ElevationModel elevationModel = null;
        if (needElevation) {
            elevationModel = target.getElevationModel();
        }

        float[] point = new float[]{0f, 0f, 0f, 1f};
        int col;
        // Both loops are inclusive, so a grid of quadsX by quadsY quads gets (quadsX+1)*(quadsY+1)
        // vertices.
        for (col = 0; col <= tile.quadsX; ++col) {
            int vert = 0;
            while (vert <= tile.quadsY) {
                float u = ((float) col) / ((float) tile.quadsX);
                float v = ((float) vert) / ((float) tile.quadsY);
                // Longitude runs from -180 at the left image edge to 180 at the right, and
                // latitude from 90 at the top to -90 at the bottom.
                float lon = (currentWidth + tileWidth * u) / ((float) maxWidth) * 360f - 180f;
                float lat = 90f - (currentHeight + x * v) / ((float) maxHeight) * 180f;
                SphereMath.latLngToPoint(lat, lon, point);

                float rat = lon + orientation.heading;
                float tdimen = viewPortDimen;

                if (elevationModel != null) {
                    // The model is given the heading-adjusted longitude; the absolute value keeps
                    // the radius non-negative.
                    tdimen = Math.abs(elevationModel.getRadius(orientation, lat, rat, tdimen));
                }

                point[0] = point[0] * tdimen;
                point[1] = point[1] * tdimen;
                point[2] = point[2] * tdimen;
                // Texture coordinates are scaled by the ratios so that an edge tile samples only
                // the filled part of its texture.
                tile.setVertex(col, vert, point[0], point[1], point[2], u * widthRatio, v * heightRatio);

                ++vert;
            }
        }

        return tile;
    }
}
