/*
 * Path node holding a name, flags and an array of PathNode segments. The copy constructor and
 * setPathData both use PathNodes to copy the segments. setPathData copies values into the existing
 * array when PathNodes.canMorph accepts the new data, and replaces the array otherwise.
 */
package unnamed;

class VectorPath extends VectorNode
{
	public String pathName;
	public int flags;
	public PathNode[] pathData = null;
	public int mode = 0;

	public VectorPath()
	{
		super((byte) 0);
	}

	public VectorPath(VectorPath vectorPath)
	{
		super((byte) 0);
		pathName = vectorPath.pathName;
		flags = vectorPath.flags;
		// The deep copy keeps edits to the new path from reaching the source path's nodes.
		pathData = PathNodes.deepCopy(vectorPath.pathData);
	}

	public String getPathName()
	{
		return pathName;
	}

	public PathNode[] getPathData()
	{
		return pathData;
	}

	public void setPathData(PathNode[] pathData)
	{
		// When the structures differ, the array is replaced, so references taken earlier through
		// getPathData keep the old data.
		if (!PathNodes.canMorph(this.pathData, pathData))
		{
			this.pathData = PathNodes.deepCopy(pathData);
		}
		else
		{
			// Same structure: copy the values in place
			PathNode[] tmpPathData = this.pathData;
			// Indexes the current array with the incoming node and parameter counts, so both
			// arrays must have the same shape whenever canMorph returns true.
			for (int i = 0; i < pathData.length; i++)
			{
				tmpPathData[i].type = pathData[i].type;
				for (int j = 0; j < pathData[i].params.length; j++)
				{
					tmpPathData[i].params[j] = pathData[i].params[j];
				}
			}
		}
	}

	public boolean isAnimatable()
	{
		return false;
	}
}
