/*
 * Builds each kind of tile through a MapTile static factory with the shared renderOptions and
 * tileAccess. Styled, restyled and traffic overlay tiles also get styleText through
 * MapViewImpl.addStyleOverlay; plain, typed and indoor tiles do not, and only the indoor layer
 * receives listenerRegistry.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class TileFactoryImpl implements TileFactory {
  public final ParameterManager renderOptions;
  public final ZoomTableManager tileAccess;
  public final String styleText;
  public final SelectionHolder listenerRegistry;

  TileFactoryImpl(ParameterManager renderOptions,
      ZoomTableManager tileAccess, String styleText,
      SelectionHolder listenerRegistry) {
    this.renderOptions = renderOptions;
    this.tileAccess = tileAccess;
    this.styleText = styleText;
    this.listenerRegistry = listenerRegistry;
  }

  @Override
  public final MapTile createTile(TileExtent extent,
      int canvasWidth, int canvasHeight) {
    return MapTile.create(extent, canvasWidth, canvasHeight,
        renderOptions, tileAccess);
  }

  @Override
  public final MapTile createStyledTile(TileExtent extent,
      int canvasWidth, int canvasHeight, String stylingOptions) {
    // Styling is allowed only on BASE tiles: LABELS with null styling passes, LABELS with any spec
    // throws IllegalArgumentException.
    Preconditions.checkArgument(stylingOptions == null || extent == TileExtent.BASE,
        "Invalid attempt to add styling to non-BASE tiles.");
    MapTile tile = MapTile.createStyled(
        extent, canvasWidth, canvasHeight, renderOptions, tileAccess, stylingOptions);
    MapViewImpl.addStyleOverlay(tile, styleText);
    return tile;
  }

  @Override
  public final IndoorLayer createIndoorLayer(int canvasWidth, int canvasHeight) {
    return (IndoorLayer) MapTile.createIndoor(canvasWidth, canvasHeight,
        listenerRegistry, renderOptions, tileAccess);
  }

  @Override
  public final MapTile restyleTile(MapTile baseTile, int canvasWidth, int canvasHeight,
      String stylingOptions) {
    // The new tile is built from the given tile's baseTile and always uses BASE extent, whatever
    // the source extent.
    MapTile tile = MapTile.restyle(baseTile.baseTile, TileExtent.BASE, canvasWidth, canvasHeight,
        renderOptions, tileAccess, stylingOptions);
    MapViewImpl.addStyleOverlay(tile, styleText);
    return tile;
  }

  @Override
  public final MapTile createTypedTile(TileExtent extent, int canvasWidth, int canvasHeight) {
    return MapTile.createTyped(extent, canvasWidth, canvasHeight,
        renderOptions, tileAccess);
  }

  @Override
  public final MapTile createOverlayTile(int canvasWidth,
      int canvasHeight) {
    // Overlay tiles here always use the TRAFFIC extent.
    OverlayTile tile = MapTile.createOverlay(canvasWidth, canvasHeight,
        TileExtent.TRAFFIC, renderOptions, tileAccess);
    MapViewImpl.addStyleOverlay(tile, styleText);
    return tile;
  }
}
