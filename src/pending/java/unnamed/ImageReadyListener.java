/*
 * Copies the parameter manager's source key, tile spec and categories into the ImageBinder, then
 * starts its load.
 */
package unnamed;

import java.util.List;

/**
 * Listener for parameter manager change.
 */
final class ImageReadyListener implements LoadListener {
  public final ImageBinder owner;
  public final ParameterManager source;

  ImageReadyListener(ImageBinder owner, ParameterManager source) {
    this.owner = owner;
    this.source = source;
  }

  @Override
  public final void onLoaded() {
    String sourceKey = source.sourceKey;
    TileSpec tileSpec = source.tileSpec;
    List tileSet = source.categories;

    owner.sourceKey = sourceKey;
    owner.document = tileSpec;
    owner.categories = tileSet;

    // This must follow the assignments, since load() returns early without a document or a
    // non-empty source key.
    owner.load();
  }
}
