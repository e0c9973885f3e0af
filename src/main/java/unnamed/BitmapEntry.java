package unnamed;

/**
 * A bitmap's texture in a BitmapCache and the texel corners of its image.
 */
public final class BitmapEntry {
  public final GlTexture texture;
  public final EdgeBuffer quad;

  public BitmapEntry(GlTexture texture, EdgeBuffer quad) {
    this.texture = texture;
    this.quad = quad;
  }
}
