/*
 * Tile layer that draws only when the current elevated-tile selection has no tile with negative
 * depth, and either has no pending tiles or the zoom is at most 18. With no selection at all, it
 * always draws. Otherwise it sets skippedDraw instead of drawing.
 */
package unnamed;

/**
 * Một TileLayer chỉ vẽ khi không có tile nâng cao nào cần được hiển thị.
 */
public final class ElevatedLabelLayer extends TileLayer {
  ElevatedLabelLayer(TileExtent resource, TileDataProvider provider,
                     TileSelectorProvider selector, int length,
                     int tileAdjustment, int minimumWidth, RenderType renderType,
                     int unscaledWidth, int unscaledHeight, boolean useDpi, boolean useAlpha,
                     boolean fillOverdraw, boolean ignoreTextRenderingBufferAndCache, boolean loadRolledOver,
                     boolean pointsLabels, ZoomTableManager zoomTable) {
    // Only resource, provider, selector, length, tileAdjustment, renderType and zoomTable are
    // forwarded. The size is fixed at 256 by 256, the third value is 0, and every flag is false,
    // whatever the caller passed.
    super(resource, provider, selector, length, tileAdjustment, 0,
        renderType, 256, 256, false, false,
        false, false, false, false, zoomTable);
  }

  @Override
  protected final LayerConfig getLayerConfig() {
    return LayerConfig.ELEVATED_COLOR;
  }

  @Override
public final void draw(GlContext gl, MapState viewport, RenderParams param) {
      SelectionHolder elevatedTilesSelection = SelectionHolder.current;

      float zoom = viewport.camera.zoom;
      boolean draw = false;
      if (elevatedTilesSelection == null) {
          draw = true;
      } else {
          boolean hasElevatedTiles = false;
          for (Object tile : elevatedTilesSelection.getTiles()) {
              // A negative depth counts as an elevated tile and blocks drawing.
              if (((TileCandidate) tile).depth < 0) {
                  hasElevatedTiles = true;
                  break;
              }
          }
          // Example: no elevated tiles and 3 pending tiles at zoom 19 skips the draw, while the
          // same selection at zoom 18 draws.
          if (!hasElevatedTiles && (elevatedTilesSelection.getPendingTiles().isEmpty()
                  || zoom <= 18.0F)) {
              draw = true;
          }
      }
      if (draw) {
          super.draw(gl, viewport, param);
      } else {

          skippedDraw = true;
      }
  }

}
