/*
 * Accepts only regular files whose names start with "tile" and end with "_0_0_0", and names itself
 * by a fixed label.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class RootTileFileFilter implements FileFilter
{
	@Override
	public final boolean accept(java.io.File file)
	{
		return file.isFile() && file.getName().startsWith("tile") && (file.getName().endsWith("_0_0_0"));
	}

	@Override
	public final String toString()
	{
		return "ROOT_TILE_FILE_FILTER";
	}
}
