/*
 * Receives the pano target once a pending metadata request finishes.
 */
package unnamed;

public interface MetadataCallback
{
	public abstract void onMetadataLoaded(PanoTarget panotarget);
}
