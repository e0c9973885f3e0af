/*
 * Receives a loaded tile's request key, an AppConfig value and its source bytes.
 */
package unnamed;

public interface TileCallback
{
	public abstract void onTileLoaded(TileKey request, AppConfig cachedImageInfo, byte[] sourcePixels);
}
